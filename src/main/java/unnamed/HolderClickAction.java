package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.subjects.PublishSubject;

/**
 * The options button of a new-order vehicle row (kind 1): a menu to edit or delete the row's
 * vehicle, handed to the list's edit or delete stream.
 */
public final class HolderClickAction implements Function1 {
    public final VehicleViewHolder holder;
    public final PublishSubject editEvents;
    public final Object vehicle;
    public final PublishSubject deleteEvents;
    public final int kind;

    public HolderClickAction(VehicleViewHolder holder, PublishSubject editEvents, Object vehicle,
            PublishSubject deleteEvents, int kind) {
        this.holder = holder;
        this.editEvents = editEvents;
        this.vehicle = vehicle;
        this.deleteEvents = deleteEvents;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        PopupMenu menu = new PopupMenu(((View) view).getContext(), (View) view);
        menu.getMenu().add(0, 0, 0, "Edit");
        menu.getMenu().add(0, 1, 1, "Delete");
        menu.setOnMenuItemClickListener(item -> {
            (item.getItemId() == 0 ? editEvents : deleteEvents).onNext(vehicle);
            return true;
        });
        menu.show();
        return Unit.INSTANCE;
    }
}
