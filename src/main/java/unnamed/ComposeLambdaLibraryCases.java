// Left out of the build: case 1 of ComposeLambda, moved out with its lines unchanged. It calls the required-data window dialog that the shrinker merged into UiConfigurator (left out as merged library internals); no code creates ComposeLambda kind 1.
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
