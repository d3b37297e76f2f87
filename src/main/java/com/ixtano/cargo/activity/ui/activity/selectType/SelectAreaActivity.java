/*
 * Lets the user pick an area from a three-level wheel, from a one-shot location fix, or (when the
 * type extra is 1) as a blank choice, and returns the pick as the area extra with RESULT_OK.
 * bindView calls initAreaData, which loads the area tree from a JSON asset into areaList and fills
 * the three WheelViews. It links the wheels so each selection refills the wheel below, then starts
 * location. The location callback stores the district name that the GPS row later matches against
 * areaList, so that row depends on a fix having arrived.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.library.wheelview.util.WheelUtils;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.adapter.AreaWheelAdapter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends BaseActivity implements AMapLocationListener {

    @Bind(R.id.main_wheelview)
    WheelView mainWheelView;

    @Bind(R.id.sub_wheelview)
    WheelView subWheelView;

    @Bind(R.id.child_wheelview)
    WheelView childWheelView;

    @Bind(R.id.select_area_gps)
    RelativeLayout rellaySelectAreaGps;

    @Bind(R.id.select_area_gps_text)
    TextView tvGpsArea;

    @Bind(R.id.select_area_country_text)
    TextView tvAreaCountry;

    /**
     * Top-level entries of the parsed area tree. Each entry's childItem holds the next level, and
     * the three wheels index into it by their current positions.
     */
    private List<AreaTreeEntity> areaList;
    /**
     * Read from the type intent extra, 0 when absent. Value 1 shows the blank-area option and adds
     * 不限 entries to the two lower levels.
     */
    private int type;

    /**
     * District from the last successful location fix; it stays null until onLocationChanged
     * succeeds.
     */
    private String gpsAreaName;
    //声明mlocationClient对象
    private AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption;

    @Override
    public int getContentLayout() {
        return R.layout.activity_select_area;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getIntentValue() {
        type = getIntent().getIntExtra("type",0);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        initAreaData();
    }

    private void initAreaData() {
        if(type ==1) {
            tvAreaCountry.setVisibility(View.VISIBLE);
        }else {
            tvAreaCountry.setVisibility(View.GONE);
        }
        // Must run before the wheels are filled, because they read areaList and its first entry's
        // children.
        getAreaList();
        // 设置样式参数
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = Color.BLACK;
        style.selectedTextSize = 19;
        style.textSize = 17;

        style.holoBorderColor = Color.parseColor("#d6d6d6");
        style.selectedTextColor = Color.parseColor("#1995fb");
        mainWheelView.setWheelAdapter(new AreaWheelAdapter(mActivity)); // 文本数据源
        mainWheelView.setSkin(WheelView.Skin.Holo);
        mainWheelView.setWheelSize(7);
        mainWheelView.setWheelData(areaList);
        mainWheelView.setSelection(2);
        mainWheelView.setStyle(style);

        subWheelView.setWheelAdapter(new AreaWheelAdapter(mActivity)); // 文本数据源
        subWheelView.setSkin(WheelView.Skin.Holo);
        subWheelView.setWheelSize(7);
        // The second wheel starts with the children of areaList entry 0. The listener below
        // replaces this list whenever the first wheel reports a selection.
        subWheelView.setWheelData(areaList.get(0).childItem);
        subWheelView.setStyle(style);

        childWheelView.setWheelAdapter(new AreaWheelAdapter(mActivity)); // 文本数据源
        childWheelView.setSkin(WheelView.Skin.Holo);
        childWheelView.setWheelSize(7);
        // The third wheel starts with one blank entity rather than an empty list, so it always has
        // a row. Commit looks at the level above whenever this row's areaCode is not positive.
        List<AreaTreeEntity> countyList = new ArrayList<>();
        countyList.add(new AreaTreeEntity());
        childWheelView.setWheelData(countyList);
        childWheelView.setStyle(style);

        // Cascades a first-wheel change by resetting the second wheel to the top with the chosen
        // entry's children. When that entry has no children, one blank placeholder is used, so the
        // wheel is never empty.
        mainWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                if (!WheelUtils.isEmpty(areaList.get(position).childItem)) {
                    subWheelView.resetDataFromTop(areaList.get(position)
                            .childItem);// 二级联动城市
                } else {
                    List<AreaTreeEntity> countyList = new ArrayList<>();
                    countyList.add(new AreaTreeEntity());
                    subWheelView.resetDataFromTop(countyList);
                }
            }
        });
        subWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // Finds the chosen second-level entry from both wheels' current positions and
                // fills the third wheel with its children. One blank placeholder is used when
                // either level has no children. Example: first wheel at 3 and second at 1 gives
                // areaList.get(3).childItem.get(1).childItem.
                if (!WheelUtils.isEmpty(areaList.get(mainWheelView.getCurrentPosition()).childItem)
                        && !WheelUtils.isEmpty(areaList.get(mainWheelView.getCurrentPosition())
                        .childItem.get(subWheelView.getCurrentPosition()).childItem)) {
                    childWheelView.resetDataFromTop(areaList
                            .get(mainWheelView.getCurrentPosition())
                            .childItem.get(subWheelView.getCurrentPosition()).childItem);
                } else {
                    List<AreaTreeEntity> countyList = new ArrayList<>();
                    countyList.add(new AreaTreeEntity());
                    childWheelView.resetDataFromTop(countyList);
                }
            }

        });
        startLocation();
    }

    /**
     * Builds a new client on each call, registers this activity as the listener, and requests a
     * single high-accuracy fix delivered to onLocationChanged.
     */
    public void startLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    private void getAreaList() {
        //本地读取地址
        String address = "";
        try {
            // Lines are joined without separators. JSON parsing tolerates this because unescaped
            // line breaks can only sit between tokens.
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open("address.txt"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String Result = "";
            String line;
            while((line = bufReader.readLine()) != null)
                Result += line;
            address = Result;
        }catch (Exception e){
            e.printStackTrace();
        }
        //转化实体类
        areaList = JSON.parseObject(address, new TypeReference<List<AreaTreeEntity>>() {
        });

        if(type ==1) { //三级联动，添加几项不限
            for (AreaTreeEntity subArea : areaList) {
                if (subArea.childItem != null && subArea.childItem.size() > 0) {
                    for (AreaTreeEntity childArea : subArea.childItem) {
                        if (childArea.childItem != null && childArea.childItem.size() > 0) {
                            AreaTreeEntity childAreaEntity = new AreaTreeEntity();
                            childAreaEntity.areaName = "不限";
                            childArea.childItem.add(0, childAreaEntity);
                        }
                    }
                    // The second-level placeholder is inserted only after the inner loop is done
                    // with subArea.childItem, so that loop never meets the new entry and the list
                    // is not changed while being iterated. The top-level list gets no placeholder.
                    // Example: cities [A, B] become [不限, A, B], and 不限 is first added inside A and
                    // B if they have children.
                    AreaTreeEntity subAreaEntity = new AreaTreeEntity();
                    subAreaEntity.areaName = "不限";
                    subArea.childItem.add(0, subAreaEntity);
                }
            }
        }
    }

    @OnClick({R.id.back_btn,R.id.commit_btn,R.id.select_area_gps,R.id.select_area_country_text})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                Intent intent = new Intent();
                // Returns the deepest selected level whose areaCode is positive: the third wheel
                // first, then the second, otherwise the first wheel's entry whatever its code.
                // Example: third row with areaCode 0 and second row with 5 returns the second
                // row's entity.
                if (((AreaTreeEntity)childWheelView.getSelectionItem()).areaCode>0) {
                    intent.putExtra("area", ((AreaTreeEntity)childWheelView.getSelectionItem()));
                }else if (((AreaTreeEntity)subWheelView.getSelectionItem()).areaCode>0) {
                    intent.putExtra("area", ((AreaTreeEntity)subWheelView.getSelectionItem()));
                }else {
                    intent.putExtra("area", ((AreaTreeEntity)mainWheelView.getSelectionItem()));
                }
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            case R.id.select_area_gps:
                // Matches the stored district name against the area tree. A null result means no
                // match, and the screen stays open with a toast.
                AreaTreeEntity areaTreeEntity = CommonUtil.selectGpsArea(gpsAreaName,areaList);
                if(areaTreeEntity!=null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("area",areaTreeEntity);
                    setResult(Activity.RESULT_OK,intent1);
                    finish();
                }else {
                    ToastUtil.showToast("当前定位位置不在处理范围内");
                }
                break;
            case R.id.select_area_country_text:
                // 返回空区域
                AreaTreeEntity areaTreeEntity1 = new AreaTreeEntity();
                Intent intent2 = new Intent();
                intent2.putExtra("area",areaTreeEntity1);
                setResult(Activity.RESULT_OK,intent2);
                finish();
                break;
        }
    }

    /**
     * 定位结果回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 marks a successful fix. Only then is the district kept for the GPS row and
        // the full address shown.
        if (amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                gpsAreaName = amapLocation.getDistrict();
                tvGpsArea.setText(amapLocation.getAddress());
            } else {
                // Failures are only logged, so gpsAreaName keeps any earlier value and the GPS
                // text is left as it was.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr",errText);
            }
        }
    }


}
