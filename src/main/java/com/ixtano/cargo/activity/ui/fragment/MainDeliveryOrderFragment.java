/*
 * Shows two paged lists, one of UserOrderEntity rows and one of DemandBulletinEntity rows, each in
 * its own refresh layout. The two type buttons choose which layout is visible. Tab clicks,
 * pull-to-refresh, a RefreshMainEntity event and returns from launched screens reset a list to
 * page 0 and ask the presenter for it, while load-more asks for the next page. setAdapter and
 * setAdapter2 replace a list's adapter, and loadMore and loadMore2 append to it. A short page
 * clears that list's load flag. The fragment also keeps an unread-message dot and checks company
 * status before opening the create screen.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshCompanyDetailEntity;
import com.ixtano.cargo.activity.db.eventbus.RefreshMainEntity;
import com.ixtano.cargo.activity.presenter.DeliveryOrderFragmentPresenter;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.CreateSelectTypeActivity;
import com.ixtano.cargo.activity.ui.activity.user.ProfileMenuActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserAcceptOrderActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserNotificationActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserOrderListActivity;
import com.ixtano.cargo.activity.ui.base.BaseFragment;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.DeliveryOrderListHolder;
import com.ixtano.cargo.activity.ui.holder.MainBulletinOrderHolder;
import com.ixtano.cargo.activity.ui.impl.IDeliveryOrderFragmentView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The disabled type button marks the selected list. btnOrderType1 disabled means the bulletin list
 * in refreshLayout2 is shown, and btnOrderType1 enabled means the order list is shown. Several
 * handlers read btnOrderType1.isEnabled() to pick the list.
 */
public class MainDeliveryOrderFragment extends
		BaseFragment<DeliveryOrderFragmentPresenter> implements
		IDeliveryOrderFragmentView, BGARefreshLayout.BGARefreshLayoutDelegate {
	@Bind(R.id.delivery_order_list_listview)
	public RecyclerView lvOrderList;
	@Bind(R.id.delivery_order_list_refreshlayout)
	public BGARefreshLayout refreshLayout;

	@Bind(R.id.delivery_order_list_listview2)
	public RecyclerView lvOrderList2;
	@Bind(R.id.delivery_order_list_refreshlayout2)
	public BGARefreshLayout refreshLayout2;

	@Bind(R.id.main_order_type1)
	public TextView btnOrderType1;
	@Bind(R.id.main_order_type2)
	public TextView btnOrderType2;

	@Bind(R.id.delivery_order_text1)
	public TextView tvDeliveryOrder1;
	@Bind(R.id.delivery_order_text2)
	public TextView tvDeliveryOrder2;

	@Bind(R.id.main_message_red_icon)
	public ImageView ivMessageRed;

	/**
	 * Paging state of the order list. pageIndex counts pages from 0, and isLoadEnable turns false
	 * once a page fails or comes back with fewer than pageSize rows; pages of 20, 20 and then 7
	 * rows stop further load-more.
	 */
	private BaseRecyclerAdapter listAdapter;
	private LinearLayoutManager mLayoutManager;
	private int pageIndex = 0;
	private int pageSize = 20;
	private boolean isLoadEnable = true;

	/**
	 * The same paging state for the bulletin list, kept apart so the two lists page independently.
	 */
	private BaseRecyclerAdapter listAdapter2;
	private LinearLayoutManager mLayoutManager2;
	private int pageIndex2 = 0;
	private int pageSize2 = 20;
	private boolean isLoadEnable2 = true;

	private MainActivity mainActivity;
	public CompanyEntity companyEntity;// 企业信息

	@Override
	public int getContentLayout() {
		return R.layout.fragment_delivery_order;
	}

	@Override
	public DeliveryOrderFragmentPresenter getPresenter() {
		return new DeliveryOrderFragmentPresenter();
	}

	@Override
	public void bindView(Bundle savedInstanceState) {
		// Paired with the unregister in onDestroy; without it neither onEvent handler is called.
		EventBus.getDefault().register(this);

		// The cast requires the host to be MainActivity, which later holds companyEntity and shows
		// the company dialogs.
		mainActivity = (MainActivity) getActivity();
		mLayoutManager = new LinearLayoutManager(mContext);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		lvOrderList.setLayoutManager(mLayoutManager);

		mLayoutManager2 = new LinearLayoutManager(mContext);
		mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
		lvOrderList2.setLayoutManager(mLayoutManager2);

		refreshLayout.setDelegate(this);
		refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(
				mContext, true));
		refreshLayout.setIsShowLoadingMoreView(true);

		refreshLayout2.setDelegate(this);
		refreshLayout2.setRefreshViewHolder(new BGANormalRefreshViewHolder(
				mContext, true));
		refreshLayout2.setIsShowLoadingMoreView(true);

		// Starting state: the bulletin list is shown, so its button btnOrderType1 is the disabled
		// one.
		btnOrderType1.setEnabled(false);
		btnOrderType2.setEnabled(true);
		refreshLayout.setVisibility(View.GONE);
		refreshLayout2.setVisibility(View.VISIBLE);

		initData();
		initData2();

		mPresenter.getMessageCount();
	}

	/**
	 * Resets paging before asking for page 0. true marks a fresh load, as against the false passed
	 * for later pages.
	 */
	private void initData() {
		isLoadEnable = true;
		pageIndex = 0;
		mPresenter.getOrderList(pageIndex, pageSize, true);
	}

	private void initData2() {
		isLoadEnable2 = true;
		pageIndex2 = 0;
		mPresenter.getBulletinList(pageIndex2, pageSize2, true);
	}

	/**
	 * Any such event only shows the unread dot; the payload is not read.
	 */
	public void onEvent(RefreshCompanyDetailEntity eventbusEntity) {
		ivMessageRed.setVisibility(View.VISIBLE);
	}

	/**
	 * Reloads only the visible list.
	 */
	public void onEvent(RefreshMainEntity eventbusEntity) {
		if (btnOrderType1.isEnabled()) {
			initData();
		} else {
			initData2();
		}
	}

	/**
	 * Both layouts share this delegate, so the id picks the list; any id other than refreshlayout2
	 * reloads the order list.
	 */
	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		if (refreshLayout.getId() == R.id.delivery_order_list_refreshlayout2) {
			initData2();
		} else {
			initData();
		}
	}

	/**
	 * Advances the page only while more may exist. For example, pageIndex 2 becomes 3 and page 3
	 * is requested with false. The return tells the layout whether a load was started.
	 */
	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(
			BGARefreshLayout refreshLayout) {
		if (refreshLayout.getId() == R.id.delivery_order_list_refreshlayout2) {
			if (isLoadEnable2) {
				pageIndex2++;
				mPresenter.getBulletinList(pageIndex2, pageSize2, false);
				return true;
			} else {
				return false;
			}
		} else {
			if (isLoadEnable) {
				pageIndex++;
				mPresenter.getOrderList(pageIndex, pageSize, false);
				return true;
			} else {
				return false;
			}
		}
	}

	@OnClick({ R.id.user_profile_btn, R.id.user_message_btn,
			R.id.create_delivery_order_btn, R.id.delivery_order_text1,
			R.id.delivery_order_text2, R.id.main_order_type1,
			R.id.main_order_type2 })
	public void click(View view) {
		switch (view.getId()) {
		case R.id.user_profile_btn:// 个人信息
			startActivityForResult(getIntent(ProfileMenuActivity.class), 100);
			break;
		case R.id.user_message_btn:// 站内消息
			// Hides the dot on opening messages; request code 400 refetches the count on return.
			ivMessageRed.setVisibility(View.GONE);
			startActivityForResult(getIntent(UserNotificationActivity.class),
					400);
			break;
		case R.id.create_delivery_order_btn:// 配送通知
			// The dialog stays up until responseGetCompanyDetail hides it.
			showLoadingDialog();
			mPresenter.getCompanyDetail();
			break;
		// The target depends on the selected list: UserAcceptOrderActivity while the order list
		// shows, UserOrderListActivity while the bulletin list shows.
		case R.id.delivery_order_text1:
			if (btnOrderType1.isEnabled()) {
				startActivityForResult(
						getIntent(UserAcceptOrderActivity.class), 100);
			} else {
				startActivityForResult(getIntent(UserOrderListActivity.class),
						100);
			}
			break;
		case R.id.delivery_order_text2:
			startActivityForResult(getIntent(UserOrderListActivity.class), 100);
			break;
		// Selecting a type disables its button, swaps the two layouts and reloads the list now
		// shown.
		case R.id.main_order_type1:
			btnOrderType1.setEnabled(false);
			btnOrderType2.setEnabled(true);
			refreshLayout.setVisibility(View.GONE);
			refreshLayout2.setVisibility(View.VISIBLE);
			initData2();
			break;
		case R.id.main_order_type2:
			btnOrderType2.setEnabled(false);
			btnOrderType1.setEnabled(true);
			refreshLayout2.setVisibility(View.GONE);
			refreshLayout.setVisibility(View.VISIBLE);
			initData();
			break;
		default:
			break;
		}
	}

	/**
	 * Ends the pull spinner first, so it also stops on the error path. On success it fills the two
	 * count labels and swaps in a new adapter over this page only, dropping earlier pages. A null
	 * entity, items or rows gives a toast and stops load-more.
	 */
	@Override
	public void setAdapter(UserOrderEntity userOrderEntity) {
		refreshLayout.endRefreshing();
		if (null != userOrderEntity && null != userOrderEntity.items
				&& null != userOrderEntity.items.rows) {
			tvDeliveryOrder1.setText(StringUtil
					.getOrderCountStr(userOrderEntity.processingCount));
			tvDeliveryOrder2.setText(StringUtil
					.getOrderCountStr(userOrderEntity.dayCount));
			listAdapter = new BaseRecyclerAdapter<>(
					userOrderEntity.items.rows,
					R.layout.adapter_delivery_order_list,
					DeliveryOrderListHolder.class);
			lvOrderList.setAdapter(listAdapter);
			// A short page is taken as the last: 20 rows keeps load-more on, 12 turns it off.
			if (userOrderEntity.items.rows.size() < pageSize)
				isLoadEnable = false;
		} else {
			ToastUtil.showToast("数据加载错误!");
			isLoadEnable = false;
		}
	}

	/**
	 * Mirrors setAdapter for the bulletin list. results is cast to ResponseListEntity, so a
	 * results object of another type fails at the cast.
	 */
	@Override
	public void setAdapter2(ResponseEntity responseEntity) {
		refreshLayout2.endRefreshing();
		if (null != responseEntity && null != responseEntity.results
				&& null != ((ResponseListEntity) responseEntity.results).rows) {
			List<DemandBulletinEntity> demandBulletinEntitys = ((ResponseListEntity) responseEntity.results).rows;
			listAdapter2 = new BaseRecyclerAdapter<DemandBulletinEntity>(
					demandBulletinEntitys,
					R.layout.adapter_delivery_order_list2,
					MainBulletinOrderHolder.class);
			lvOrderList2.setAdapter(listAdapter2);
			if (demandBulletinEntitys.size() < pageSize2)
				isLoadEnable2 = false;
		} else {
			ToastUtil.showToast("数据加载错误!");
			isLoadEnable2 = false;
		}
	}

	/**
	 * Appends the next page to the existing adapter. If listAdapter was never created, it takes
	 * the error branch and stops paging.
	 */
	@Override
	public void loadMore(UserOrderEntity userOrderEntity) {
		refreshLayout.endLoadingMore();
		if (null != userOrderEntity && null != userOrderEntity.items
				&& null != userOrderEntity.items.rows && null != listAdapter) {
			listAdapter.addAll(userOrderEntity.items.rows);
			if (userOrderEntity.items.rows.size() < pageSize) {
				isLoadEnable = false;
			}
		} else {
			ToastUtil.showToast("数据加载错误!");
			isLoadEnable = false;
		}
	}

	/**
	 * Appends the next bulletin page, with the same short-page rule as loadMore.
	 */
	@Override
	public void loadMore2(ResponseEntity responseEntity) {
		refreshLayout2.endLoadingMore();
		if (null != responseEntity && null != responseEntity.results
				&& null != ((ResponseListEntity) responseEntity.results).rows) {
			List<DemandBulletinEntity> demandBulletinEntitys = ((ResponseListEntity) responseEntity.results).rows;
			listAdapter2.addAll(demandBulletinEntitys);
			if (demandBulletinEntitys.size() < pageSize2)
				isLoadEnable2 = false;
		} else {
			ToastUtil.showToast("数据加载错误!");
			isLoadEnable2 = false;
		}
	}

	/**
	 * Stores any non-null entity on the activity before status is checked.
	 */
	@Override
	public void responseGetCompanyDetail(CompanyEntity companyEntity) {
		hideLoadingDialog();
		if (null != companyEntity) {
			mainActivity.companyEntity = companyEntity;// 存储到全局
		}
		// Status 1 opens the create screen. Status 0 with a non-empty validate.name.msg shows the
		// call-service dialog. Every other case, null included, shows the verify dialog.
		if (null != companyEntity && 1 == companyEntity.status) { // 填写信息成功
			startActivity(getIntent(CreateSelectTypeActivity.class));
		} else if (null != companyEntity && 0 == companyEntity.status
				&& null != companyEntity.validate
				&& null != companyEntity.validate.name
				&& !StringUtil.isNullOrEmpty(companyEntity.validate.name.msg)) {// 单位名称不存在
			mainActivity.showCallServiceDialog();
		} else { // 填写信息失败
			mainActivity.showVerifyDialog();
		}
	}

	/**
	 * A null response gives a request-error toast. A category of info sets the dot from
	 * results.count: 3 shows it and 0 hides it. Any other category shows the server message in a
	 * toast.
	 */
	@Override
	public void responseGetMessageCount(
			ResponseEntity<UserMessageCountEntitiy> responseEntity) {
		hideLoadingDialog();
		if (null == responseEntity) {
			ToastUtil.showToast("请求错误");
		} else {
			if (responseEntity.category.equals("info")) {
				if (responseEntity.results.count > 0) {
					ivMessageRed.setVisibility(View.VISIBLE);
				} else {
					ivMessageRed.setVisibility(View.GONE);
				}
			} else {
				ToastUtil.showToast(responseEntity.message);
			}
		}
	}

	/**
	 * Request code 100, used by the profile and order screens, reloads the order list from page 0
	 * whichever list is visible. 400 refetches the unread count, and 200 does nothing.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 200:
			break;
		case 100:
			initData();
			break;
		case 400:
			mPresenter.getMessageCount();
			break;
		default:
			break;
		}
	}

	/**
	 * Unregisters from EventBus, so events no longer reach this fragment once it is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
