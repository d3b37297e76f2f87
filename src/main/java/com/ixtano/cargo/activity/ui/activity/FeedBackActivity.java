/*
 * Lets the user type feedback, submits it through FeedbackPresenter and reports the server's
 * reply. Commit reads the text and shows a prompt when it is empty; otherwise it shows a loading
 * dialog and sends a JSON body. responseAddFeedback hides the dialog and either closes the screen
 * on success or shows a toast.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.FeedbackPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IFeedbackView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import org.json.JSONObject;

/***
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements IFeedbackView {

    @Bind(R.id.feedback_edittext)
    EditText etFeedback;

    @Override
    public int getContentLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public BasePresenter getPresenter() {
        return new FeedbackPresenter();
    }

    /**
     * Nothing needs setting up beyond the bound views.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    /**
     * Only the two bound ids reach this switch, and any other id falls through with no action.
     */
    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                addFeedback();
                break;
        }
    }

    /***
     * 提交反馈
     */
    public void addFeedback() {
        String feedback = etFeedback.getText().toString();

        // Empty input only shows a prompt, and no loading dialog or request is started.
        if (StringUtil.isNullOrEmpty(feedback)) {
            ToastUtil.showToast("请输入意见反馈");
        } else {
            // JSONObject.quote turns the text into a quoted JSON string literal, so quotes and
            // newlines the user types keep the body valid; for example, say "hi" becomes "say
            // \"hi\"".
            showLoadingDialog();
            ((FeedbackPresenter) mPresenter).feedback("{\"feedbackContent\":" + JSONObject.quote(feedback) + "}");
        }
    }

    @Override
    public void responseAddFeedback(ResponseEntity responseEntity) {
        hideLoadingDialog();
        if (responseEntity == null) {
            ToastUtil.showToast("请求错误");
        } else {
            // Only category "info" closes the screen; any other category shows the server's
            // message and keeps the typed text so the user can retry.
            if (responseEntity.category.equals("info")) {
                ToastUtil.showToast("反馈发送成功");
                finish();
            } else {
                ToastUtil.showToast(responseEntity.message);
            }
        }
    }
}
