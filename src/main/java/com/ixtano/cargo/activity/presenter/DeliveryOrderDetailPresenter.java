/*
 * Drives a delivery order's detail screen: it loads the order, cancels it, pays for it, cancels an
 * assignment, sends the location or the order to a driver, lists drivers, assigns an offer and
 * signs. Each method makes one asynchronous call through a model. It reports back through a
 * matching view method and passes null when the call fails or returns no body. All but sign go
 * through the delivery order model. The methods share no state beyond the two models and mView,
 * and the presenter imposes no order on them.
 */
package com.ixtano.cargo.activity.presenter;

import com.ixtano.cargo.activity.app.MyApplication;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.model.DeliveryOrderDetailModel;
import com.ixtano.cargo.activity.model.UserSignModel;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderDetailModel;
import com.ixtano.cargo.activity.model.impl.IUserSignModel;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderDetailView;
import com.ixtano.cargo.activity.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryOrderDetailPresenter extends BasePresenter<IDeliveryOrderDetailView> {
    /**
     * Used by every request except sign.
     */
    private IDeliveryOrderDetailModel mIDeliveryOrderDetailModel = new DeliveryOrderDetailModel();
    /**
     * Signing goes through a separate model.
     */
    private IUserSignModel mIUserSignModel = new UserSignModel();

    /**
     * The only method here that checks for the 40001 error; the others forward bodies unchecked.
     */
    public void getOrderDetail(String id) {
        mIDeliveryOrderDetailModel.getOrderDetail(id, new Callback<ResponseEntity<DeliveryOrderListDetailEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<DeliveryOrderListDetailEntity>> call, Response<ResponseEntity<DeliveryOrderListDetailEntity>> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        // The logout and jump home run only while a view is attached, because this
                        // check sits inside the mView test; the view itself gets no callback in
                        // that case.
                        if (response.body().category.equals("error") && response.body().code.equals("40001")) {
                            UserSp.sharedInstance().userLogout();
                            CommonUtil.jumpToHome(MyApplication.getInstance(), 0);
                        } else {
                            // Only results reaches the view, not category or code.
                            mView.responseOrderDetail(response.body().results);
                        }
                    } else {
                        mView.responseOrderDetail(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<DeliveryOrderListDetailEntity>> call, Throwable t) {
                if (mView != null) {
                    mView.responseOrderDetail(null);
                }
            }
        });
    }

    /**
     * tag is never sent to the model; the callback captures it and returns it with every outcome,
     * including failure.
     */
    public void ownerCancelOrder(String id, final int tag) {
        mIDeliveryOrderDetailModel.ownerCancelOrder(id, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        // The full body goes to the view alongside tag, so the view must check
                        // category and code itself.
                        mView.responseCancelOrder(response.body(), tag);
                    } else {
                        mView.responseCancelOrder(null, tag);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null) {
                    mView.responseCancelOrder(null, tag);
                }
            }
        });
    }

    /**
     * Same shape as ownerCancelOrder, without a tag.
     */
    public void orderPayment(String id) {
        mIDeliveryOrderDetailModel.orderPayment(id, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        mView.responsePayment(response.body());
                    } else {
                        mView.responsePayment(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null) {
                    mView.responsePayment(null);
                }
            }
        });
    }

    /**
     * Reports through responseCancelOrderAssigned, a separate view method from the one
     * ownerCancelOrder uses, so the two replies reach different handlers.
     */
    public void cancelAssignedOrder(String id) {
        mIDeliveryOrderDetailModel.cancelAssignedOrder(id, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        mView.responseCancelOrderAssigned(response.body());
                    } else {
                        mView.responseCancelOrderAssigned(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null) {
                    // Failure reports null through the same method as an empty body, so the view
                    // sees one value for both.
                    mView.responseCancelOrderAssigned(null);
                }
            }
        });
    }

    /**
     * id is passed to the model unchanged; the presenter neither reads nor attaches any location
     * itself.
     */
    public void sendLocationToDriver(String id) {
        mIDeliveryOrderDetailModel.sendLocationToDriver(id, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        mView.responseSendLocation(response.body());
                    } else {
                        mView.responseSendLocation(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null) {
                    mView.responseSendLocation(null);
                }
            }
        });
    }

    /**
     * Takes no argument, so which drivers are listed is left to the model.
     */
    public void getSecondOwnerDriverList() {
        mIDeliveryOrderDetailModel.getDriverList(new Callback<ResponseEntity<SendOfferDriverEntity>>() {
            @Override
            public void onResponse(Call<ResponseEntity<SendOfferDriverEntity>> call, Response<ResponseEntity<SendOfferDriverEntity>> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        // No 40001 check here: whatever results an error body carries is forwarded
                        // as though the call succeeded.
                        mView.responseGetDriverList(response.body().results);
                    } else {
                        mView.responseGetDriverList(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<SendOfferDriverEntity>> call, Throwable t) {
                if (mView != null) {
                    mView.responseGetDriverList(null);
                }
            }
        });
    }

    /**
     * Takes a built OrderAssignedEntity rather than a string, and the model receives it as is.
     */
    public void sendOffer(OrderAssignedEntity orderAssignedEntity) {
        mIDeliveryOrderDetailModel.orderAssigned(orderAssignedEntity, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        // The view gets the whole body and must read the outcome of the assignment
                        // from its category and code.
                        mView.responseOrderAssigned(response.body());
                    } else {
                        mView.responseOrderAssigned(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null) {
                    mView.responseOrderAssigned(null);
                }
            }
        });
    }

    /**
     * Only the driver id is passed; the presenter adds nothing else to this call.
     */
    public void sendOrderToDriver(String driverId) {
        mIDeliveryOrderDetailModel.sendOrderToDriver(driverId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        mView.responseSendOrderToDriver(response.body());
                    } else {
                        mView.responseSendOrderToDriver(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null) {
                    mView.responseSendOrderToDriver(null);
                }
            }
        });
    }

    /**
     * A reply that arrives after the view detaches is dropped.
     */
    public void sign(String orderId) {
        // Goes through mIUserSignModel, not the delivery order model, yet reports to the same view
        // through responseSign.
        mIUserSignModel.sign(orderId, new Callback<ResponseEntity>() {
            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (mView != null) {
                    if (response.body() != null) {
                        // As with the other actions, the full body reaches the view unchecked.
                        mView.responseSign(response.body());
                    } else {
                        mView.responseSign(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (mView != null) {
                    // Failure and a body-less HTTP error both become null here.
                    mView.responseSign(null);
                }
            }
        });
    }
}
