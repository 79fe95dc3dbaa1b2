/*
 * Handles the result of loading an order's assigned driver for an order details presenter. A
 * non-null user is stored on the presenter. Once the presenter is ready and the flag is set, that
 * user is bound to the order and shown on the assign-driver card. A null user leads either to an
 * empty card or to a notification, depending on Logger3.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.assign_driver.AssignDriverCard;

public final class DriverAssignmentCallback implements Function1 {


  /**
   * Gates every view update in invoke; when false, the callback only stores a non-null user.
   */
  public final boolean showError;
  public final OrderDetailsPresenter owner;

  public DriverAssignmentCallback(OrderDetailsPresenter orderDetailsPresenter, boolean showError) {
    this.showError = showError;
    this.owner = orderDetailsPresenter;
  }

  @Override
  public final Object invoke(Object user) {
    User user_ = (User) user;
    final boolean showError = this.showError;
    OrderDetailsPresenter owner = this.owner;

    if(user_ != null){
      owner.user = user_;
      if(owner.isReady()){
        if(showError){
          OrderDetailsActivity oda = (OrderDetailsActivity) owner.view;
          oda.hideLoading();
          OrderDetailsActivity oda1 = (OrderDetailsActivity) owner.view;
          User asu = owner.user;
          ActiveOrderHolder2 holder2 = owner.holder;
          Order order = holder2.order;
          oda1.bindAssignedDriver(order, asu);

          OrderDetailsActivity oda2 = (OrderDetailsActivity) owner.view;
          Order order2 = holder2.order;
          ((AssignDriverCard) oda2.assignDriverCard.getValue()).setOrder(order2);
          ((OrderDetailsActivity) owner.view).setAssignDriverVisible(true);
        }
      }
      return null;
    }
    if(owner.isReady()){
      if(showError){
        OrderDetailsActivity oda3 = (OrderDetailsActivity) owner.view;
        oda3.hideLoading();
        // When shouldReportDriverLoadError is false, the failure is treated as no driver assigned:
        // the card becomes visible and is bound with a null user. Otherwise only the error message
        // is shown.
        if(!Logger3.shouldReportDriverLoadError()){
          OrderDetailsActivity oda4 = (OrderDetailsActivity) owner.view;
          oda4.setAssignDriverVisible(true);
          User us = null;
          OrderDetailsActivity oda6 = (OrderDetailsActivity) owner.view;
          ActiveOrderHolder2 holder2 = owner.holder;
          Order order = holder2.order;
          oda6.bindAssignedDriver(order, us);
        } else {
          OrderDetailsActivity oda7 = (OrderDetailsActivity) owner.view;
          oda7.showInAppNotification("There is an issue with loading the driver info!");
        }
      }
    }
    return null;
  }
}
