// Left out of the build: case 3 of ComposeContentLambda, moved out with its lines unchanged: the advanced search content of the load board, which only loadboard's left-out AdvancedSearchContent (a decompiled copy; the Kotlin search screen is built) creates.
package unnamed;

            case 3:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // searchTerm and results both come from the state value read during this
                    // composition.
                    MutableState state = (MutableState) second;
                    String searchTerm = ((LoadboardAdvancedSearchState) state.getValue()).searchTerm;
                    List results = ((LoadboardAdvancedSearchState) state.getValue()).results;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(5004770);
                    // The three callbacks are remembered separately. Only the selection callback
                    // also depends on selectionState, so a new state object rebuilds that one
                    // alone.
                    LoadboardAdvancedSearchFragment fragment = (LoadboardAdvancedSearchFragment) first;
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new ShipperSearchTermCallback(fragment);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 onSearchTermChange = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1633490746);
                    boolean changed1 = composerImpl.changedInstance(fragment);
                    MutableState selectionState = (MutableState) third;
                    boolean changed2 = changed1 | composerImpl.changed(selectionState);
                    Object remembered1 = composerImpl.rememberedValue();
                    if (changed2 || remembered1 == emptyMarker) {
                        remembered1 = new PrivateLoadsAndShippersCallback(fragment, selectionState, 1);
                        composerImpl.updateRememberedValue(remembered1);
                    }
                    Function1 onSelectionChange = (Function1) remembered1;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(5004770);
                    boolean changed3 = composerImpl.changedInstance(fragment);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed3 || remembered2 == emptyMarker) {
                        remembered2 = new FragmentAction(fragment, 3);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 onAction = (Function0) remembered2;
                    composerImpl.endReplaceGroup();
                    // third is passed twice: once inside the selection callback and once directly
                    // to the content.
                    Logger2.content(searchTerm, results, onSearchTermChange, onSelectionChange, onAction,
                            (MutableState) third, composerImpl, 0);
                    return unit;
                }
