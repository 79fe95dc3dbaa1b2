/*
 * Applies a User to the load board screen. The one-argument invoke turns the profile picture and
 * signature strings into Uris and passes them, with the user, to the three-argument invoke. That
 * method updates the activity's navigation drawer in a fixed order: menu visibility, user header,
 * avatar, then signature image. For a Dispatcher or Supervisor it also shows the fifth
 * bottom-navigation item, sets the menu button's visibility and sets up the load scout item. The
 * activity's navigationDrawerWrapper field, and bindings for those roles, must be set before a
 * call, or it throws.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD;

import android.net.Uri;
import android.view.View;

import cars.ship.epod.mobile.databinding.ActivityLoadboardBinding;

import com.zaltatia.epod.module_data.model.User;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import unnamed.FeatureSwitches;
import unnamed.KotlinUnit;
import unnamed.NavigationDrawerController;
import unnamed.UserRoles;

public final class LoadboardUserBinder implements Function3 {
    public final LoadboardActivity activity;

    public LoadboardUserBinder(LoadboardActivity loadboardActivity) {
        this.activity = loadboardActivity;
    }

    /** Binds the user with the avatar and signature that the user's profile names. */
    public final Object invoke(Object obj) {
        User user = (User) obj;
        return invoke(user, uriOf(user.getProfilePicture()), uriOf(user.getSignature()));
    }

    private static Uri uriOf(String url) {
        // A null string stays null, so the drawer receives null for a missing picture or
        // signature. Uri.parse does not check the string's format.
        return url == null ? null : Uri.parse(url);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        User user = (User) obj;
        Uri avatarUri = (Uri) obj2;
        Uri signatureUri = (Uri) obj3;
        Intrinsics.checkNotNullParameter(user, "user");
        LoadboardActivity loadboardActivity = this.activity;
        NavigationDrawerController navigationDrawerController = loadboardActivity.navigationDrawerWrapper;
        if (navigationDrawerController != null) {
            // The second argument is true for every user who is not driver-only.
            navigationDrawerController.updateMenuVisibility(user, !UserRoles.isDriverOnly(user));
            // The field is read again before each drawer call. If it is null at any point, the
            // steps after that point do not run and an UninitializedPropertyAccessException is
            // thrown.
            NavigationDrawerController navigationDrawerController2 = loadboardActivity.navigationDrawerWrapper;
            if (navigationDrawerController2 != null) {
                navigationDrawerController2.bindUserHeader(user);
                NavigationDrawerController navigationDrawerController3 = loadboardActivity.navigationDrawerWrapper;
                if (navigationDrawerController3 != null) {
                    navigationDrawerController3.setAvatar(avatarUri);
                    NavigationDrawerController navigationDrawerController4 = loadboardActivity.navigationDrawerWrapper;
                    if (navigationDrawerController4 != null) {
                        navigationDrawerController4.setSignatureImage(signatureUri);
                        // Either role is enough. Other users skip the bottom-navigation changes,
                        // and bindings is never read for them.
                        if (UserRoles.hasRole(user, "Dispatcher") || UserRoles.hasRole(user, "Supervisor")) {
                            ActivityLoadboardBinding mainBinding = loadboardActivity.bindings;
                            if (mainBinding != null) {
                                // Index 4 is the fifth item, so the menu must hold at least five
                                // items.
                                mainBinding.bottomNavigationView.getMenu().getItem(4).setVisible(true);
                                // The button shows only
                                // while the switch value is non-zero.
                                mainBinding.menuButton.setVisibility(FeatureSwitches.menuButtonVisible != 0 ? View.VISIBLE : View.GONE);
                                loadboardActivity.setupLoadScoutBottomNavItem(mainBinding);

                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindings");
                                throw null;
                            }
                        }
                        return KotlinUnit.instance;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationDrawerWrapper");
        throw null;
    }
}
