/*
 * Routes a checked-change event by mode. Mode 0 pushes the new checked state into a
 * PublishSubject. Any other mode ignores the state and calls onSearchClicked on the
 * OrdersSearchView held as the TabHolder's owner.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zaltatia.epod.module_presentation.widgets.OrdersSearchView;
import rx.subjects.PublishSubject;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    /**
     * Its type must match mode, or the cast in onCheckedChanged throws ClassCastException.
     */
    public final Object target;

    public CheckedChangeHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (mode) {
            case 0: {
                Boolean value = isChecked;
                PublishSubject subject = (PublishSubject) this.target;
                subject.onNext(value);
                break;
            }
            case 1:
            default: {
                TabHolder tabHolder = (TabHolder) this.target;
                OrdersSearchView searchView = (OrdersSearchView) tabHolder.owner;
                searchView.onSearchClicked();
                break;
            }
        }
    }

}
