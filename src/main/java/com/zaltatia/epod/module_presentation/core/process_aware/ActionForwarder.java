package com.zaltatia.epod.module_presentation.core.process_aware;

import androidx.lifecycle.ViewModelKt;
import unnamed.ColorConverter;
import unnamed.KotlinUnit;
import unnamed.OneArgFunction;

/**
 * One callback type backs both handlers of the view model; the mode fixed at construction decides
 * whether each call submits an action or an event.
 */
public final class ActionForwarder implements OneArgFunction {
    // 0 submits an action, any other value submits an event.
    public final int mode;
    public final ProcessAwareViewModel viewModel;

    public ActionForwarder(ProcessAwareViewModel processAwareViewModel, int i) {
        this.mode = i;
        this.viewModel = processAwareViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call launches its own coroutine in the view model scope, so invoke returns before
        // the value is handled.
        switch (this.mode) {
            case 0: {
                ProcessAwareViewModel viewModel = this.viewModel;
                ColorConverter.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new BaseViewModel$submitAction$1$1(viewModel, obj, null), 3);
                return KotlinUnit.instance;
            }
            default: {
                ProcessAwareViewModel viewModel = this.viewModel;
                ColorConverter.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new BaseViewModel$submitEvent$1$1(viewModel, obj, null), 3);
                return KotlinUnit.instance;
            }
        }
    }
}
