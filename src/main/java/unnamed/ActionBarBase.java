/*
 * Declares the action-bar operations a concrete implementation must supply, such as title, icon,
 * display options, navigation mode and menu invalidation, and gives some optional hooks default
 * bodies. Those defaults do nothing: configuration changes are ignored, the key and action-view
 * queries answer false and startActionMode returns null, so a subclass overrides only the hooks it
 * supports.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public abstract class ActionBarBase
{
	public abstract void setTitle(CharSequence title);

	public abstract void setWindowTitle(String title);

	public abstract void setIcon(Drawable icon);

	public abstract void setDisplayOptions(int options);

	public abstract void setBackgroundDrawable(ColorDrawable drawable);

	public abstract void setDisplayHomeAsUpEnabled(boolean enabled);

	public abstract void show();

	public abstract boolean isShowing();

	public abstract int getDisplayOptions();

	public abstract Context getThemedContext();

	public abstract void setHomeButtonEnabled(boolean enabled);

	public abstract void invalidateOptionsMenu();

	public void onConfigurationChanged()
	{
	}

	/**
	 * Reports the key event as unhandled unless a subclass overrides it.
	 */
	public boolean onMenuKeyEvent(KeyEvent event)
	{
		return false;
	}

	public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

	public abstract void setNavigationMode(int mode);

	public abstract void setHideOnContentScrollEnabled(boolean enabled);

	public abstract void setShowHideAnimationEnabled(boolean enabled);

	public boolean hasExpandedActionView()
	{
		return false;
	}

	public boolean collapseActionView()
	{
		return false;
	}

	public boolean isTitleTruncated()
	{
		return false;
	}

	/**
	 * Returns null, so callers must cope with no action mode being started by this base.
	 */
	public androidx.appcompat.view.ActionMode startActionMode(androidx.appcompat.view.ActionMode.Callback callback)
	{
		return null;
	}
}
