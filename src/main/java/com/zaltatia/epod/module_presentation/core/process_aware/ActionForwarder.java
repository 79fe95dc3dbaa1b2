/*
 * Wraps a ProcessAwareViewModel as a one-argument Kotlin function. Each call passes its argument
 * to submitAction or submitEvent, depending on the mode fixed at construction, and always returns
 * the Kotlin Unit instance.
 */
package com.zaltatia.epod.module_presentation.core.process_aware;

import kotlin.jvm.functions.Function1;
import unnamed.KotlinUnit;

public final class ActionForwarder implements Function1 {
    // 0 submits an action, any other value submits an event.
    public final int mode;
    public final ProcessAwareViewModel viewModel;

    public ActionForwarder(ProcessAwareViewModel processAwareViewModel, int i) {
        this.mode = i;
        this.viewModel = processAwareViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every non-zero mode takes the default branch. ProcessAwareViewModel builds exactly two
        // instances, with modes 0 and 1.
        switch (this.mode) {
            case 0: {
                ProcessAwareViewModel viewModel = this.viewModel;
                viewModel.submitAction(obj);
                return KotlinUnit.instance;
            }
            default: {
                this.viewModel.submitEvent(obj);
                return KotlinUnit.instance;
            }
        }
    }
}
