/*
 * A zero-argument callback. When invoked, it builds one of two block objects over the stored
 * activity and passes it, with the stored scope, to ColorConverter.R; the index chosen at
 * construction selects the block.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage;

import unnamed.ColorConverter;
import unnamed.KotlinUnit;
import unnamed.Function0;
import unnamed.ScopeWrapper;

public final class ScopedLaunchAction implements Function0 {
    public final int index;
    public final ScopeWrapper scope;
    public final OtherTypeAddEditDamageActivity activity;

    public ScopedLaunchAction(ScopeWrapper scopeWrapper, OtherTypeAddEditDamageActivity otherTypeAddEditDamageActivity, int i) {
        this.index = i;
        this.scope = scopeWrapper;
        this.activity = otherTypeAddEditDamageActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ScopeWrapper scopeWrapper = this.scope;
        OtherTypeAddEditDamageActivity otherTypeAddEditDamageActivity = this.activity;
        // Index 0 builds the $10 block. Every other index, e.g. the 1 passed by the screen
        // content, falls to default and builds the $11 block.
        switch (i) {
            case 0:
                OtherTypeAddEditDamageActivity$onCreate$1$2$10$1$1 block = new OtherTypeAddEditDamageActivity$onCreate$1$2$10$1$1(otherTypeAddEditDamageActivity, null);
                // Each call creates a fresh block, so repeated invocations never share a block
                // object.
                ColorConverter.R(scopeWrapper, null, null, block, 3);
                break;
            default:
                OtherTypeAddEditDamageActivity$onCreate$1$2$11$1$1 block2 = new OtherTypeAddEditDamageActivity$onCreate$1$2$11$1$1(otherTypeAddEditDamageActivity, null);
                ColorConverter.R(scopeWrapper, null, null, block2, 3);
                break;
        }
        return KotlinUnit.instance;
    }
}
