/*
 * Lets the user choose one vehicle type and one vehicle length from two three-column grids, and
 * returns both as the type and length extras with RESULT_OK. Previous choices arrive in the same
 * extras. bindView asks SelectCarTypePresenter for both lists, and each response callback prepends
 * a 不限 entry and builds an adapter whose tag_first tag holds the current choice. EventBus events
 * carrying a CarTypeEntity or CarLengthEntity replace that tag, and commit reads the tags back.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SelectCarTypePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.SelectCarLengthHolder;
import com.ixtano.cargo.activity.ui.holder.SelectCarTypeHolder;
import com.ixtano.cargo.activity.ui.impl.ISelectCarTypeView;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SelectCarTypeActivity extends BaseActivity implements ISelectCarTypeView {

    @Bind(R.id.select_car_type_listview)
    RecyclerView lvCarType;

    @Bind(R.id.select_car_length_listview)
    RecyclerView lvCarLength;

    private BaseRecyclerAdapter<CarTypeEntity> typeListAdapter;
    private BaseRecyclerAdapter<CarLengthEntity> lenghtListAdapter;
    private GridLayoutManager typeLayoutManager;
    private GridLayoutManager lengthLayoutManager;

    private CarLengthEntity carLength;
    private CarTypeEntity carType;

    @Override
    public int getContentLayout() {
        return R.layout.activity_select_car_type;
    }

    @Override
    public void getIntentValue() {
        // Either extra may be absent, which leaves the field null. The response callbacks then
        // default it to the 不限 entry.
        carLength = (CarLengthEntity)getIntent().getSerializableExtra("length");
        carType = (CarTypeEntity)getIntent().getSerializableExtra("type");
    }

    @Override
    public BasePresenter getPresenter() {
        return new SelectCarTypePresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Undone in onDestroy. The onEventMainThread methods receive events only while the
        // activity is registered.
        EventBus.getDefault().register(this);
        typeLayoutManager = new GridLayoutManager(mActivity, 3);
        lvCarType.setLayoutManager(typeLayoutManager);
        lengthLayoutManager = new GridLayoutManager(mActivity, 3);
        lvCarLength.setLayoutManager(lengthLayoutManager);

        // Both lists are requested together and each response hides the dialog, so it closes when
        // the first of the two arrives.
        showLoadingDialog();
        ((SelectCarTypePresenter) mPresenter).getCarTypeList();
        ((SelectCarTypePresenter) mPresenter).getCarLengthList();
    }

    @Override
    public void responseCarTypeList(List<CarTypeEntity> list) {
        hideLoadingDialog();
        // A null or empty list leaves typeListAdapter null, and commit then falls back to carType.
        if (list != null && list.size() > 0) {
            // The 不限 entry is inserted at index 0 of the received list itself. It becomes the
            // selection when no previous type with a non-empty fieldName was passed in.
            CarTypeEntity carTypeEntity = new CarTypeEntity();
            carTypeEntity.fieldName = "不限";
            list.add(0,carTypeEntity);
            if (carType == null || StringUtil.isNullOrEmpty(carType.fieldName)){
                carType = carTypeEntity;
            }
            typeListAdapter = new BaseRecyclerAdapter<CarTypeEntity>(
                    list, R.layout.adapter_select_car_type, SelectCarTypeHolder.class);
            // tag_first holds the selected entity. Commit reads it, and the event handler replaces
            // it.
            typeListAdapter.setTag(R.id.tag_first, carType);
            lvCarType.setAdapter(typeListAdapter);
        }
    }

    @Override
    public void responseCarLengthList(List<CarLengthEntity> list) {
        hideLoadingDialog();
        if (list != null && list.size() > 0) {
            CarLengthEntity carTypeEntity = new CarLengthEntity();
            carTypeEntity.fieldName = "不限";
            list.add(0,carTypeEntity);
            if (carLength == null || StringUtil.isNullOrEmpty(carLength.fieldName)){
                carLength = carTypeEntity;
            }
            lenghtListAdapter = new BaseRecyclerAdapter<>(
                    list, R.layout.adapter_select_car_type, SelectCarLengthHolder.class);
            lenghtListAdapter.setTag(R.id.tag_first, carLength);
            lvCarLength.setAdapter(lenghtListAdapter);
        }

    }

    @OnClick({R.id.back_btn,R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                Intent intent = new Intent();
                // If either list has not loaded or came back null or empty, its adapter was never
                // created, so the value passed in is sent back instead.
                intent.putExtra("type", typeListAdapter != null
                        ? (CarTypeEntity) typeListAdapter.tags.get(R.id.tag_first) : carType);
                intent.putExtra("length", lenghtListAdapter != null
                        ? (CarLengthEntity) lenghtListAdapter.tags.get(R.id.tag_first) : carLength);
                // Uses the same extra keys that getIntentValue reads, so the result can be passed
                // back in to reopen the screen with these choices.
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }


    public void onEventMainThread(CarTypeEntity carTypeEntity){
        // Stores the new selection and sets the same adapter again so the visible cells are
        // rebound against it.
        typeListAdapter.setTag(R.id.tag_first, carTypeEntity);
        lvCarType.setAdapter(typeListAdapter);
    }
    public void onEventMainThread(CarLengthEntity carLengthEntity){
        lenghtListAdapter.setTag(R.id.tag_first, carLengthEntity);
        lvCarLength.setAdapter(lenghtListAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in bindView. Without it, EventBus would keep a reference to
        // the destroyed activity and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
