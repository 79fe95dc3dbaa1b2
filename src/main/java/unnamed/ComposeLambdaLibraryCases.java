// Left out of the build: cases 1 and 6 of ComposeLambda, moved out with their lines unchanged. Case 1 calls the required-data window dialog that the shrinker merged into UiConfigurator (left out as merged library internals); case 6 calls LoadboardSearchForm (left out by the loadboard part: a decompiled copy of the search form, whose Kotlin screen is built). No code creates ComposeLambda kinds 1 or 6.
package unnamed;

            case 1: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) typedComposer;
                if ((intValue & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    UiConfigurator dialogContent = UiConfigurator.CASE_1;
                    composerImpl.startReplaceGroup(-1633490746);
                    // In case 1, thirdArg is the parent ViewGroup and fourthArg the ComposeView.
                    // firstArg and secondArg go only to showWindowDialog.
                    ViewGroup parent = (ViewGroup) this.thirdArg;
                    boolean parentChanged = composerImpl.changedInstance(parent);
                    ComposeView composeView = (ComposeView) this.fourthArg;
                    // Both checks are joined with a non-short-circuit `|`, so `i(composeView)`
                    // runs even when `i(parent)` already returned true. Switching to `||` would
                    // skip the second call on those passes and make the sequence of calls differ
                    // between passes.
                    boolean invalid = parentChanged | composerImpl.changedInstance(composeView);
                    Object removeAction = composerImpl.rememberedValue();
                    // A new RemoveViewAction is built and stored only when parent or composeView
                    // changed, or when M() returned Composer.Companion.getEmpty(). Otherwise the object
                    // stored earlier is reused.
                    if (invalid || removeAction == Composer.Companion.getEmpty()) {
                        removeAction = new RemoveViewAction(parent, composeView, 1);
                        composerImpl.updateRememberedValue(removeAction);
                    }
                    Function0 function0 = (Function0) removeAction;
                    composerImpl.endReplaceGroup();
                    dialogContent.showWindowDialog((Action) this.firstArg, (RequiredDataActions) this.secondArg, function0, composerImpl, 3072);
                }
                return KotlinUnit.instance;
            }
            case 6: {
                Composer typedComposer = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) typedComposer;
                if ((intValue & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The flags passed here are fixed at true, false and false. The callbacks are
                    // passed in slot order fourthArg then secondArg, the reverse of their order in
                    // the case-6 constructor's parameters.
                    LoadboardSearchForm.instance.searchForm(SizeKt.fillMaxSize(Modifier.Companion, 1f), (LoadboardSearchViewModel) this.firstArg, true, false, false, (Function0) this.fourthArg, (Function0) this.secondArg, (Function2) this.thirdArg, null, typedComposer, 805306758, 280);
                }
                return KotlinUnit.instance;
            }
