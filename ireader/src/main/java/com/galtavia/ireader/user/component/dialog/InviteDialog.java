/*
 * Shows a full-screen invite popup with the current user's avatar, the user's nickname and a QR
 * code that encodes the url passed in. The user can save the card as an image or close the popup.
 * Views are bound right after super.addInnerContent and filled in initPopupContent, so the binding
 * must already be done when that method runs. Saving draws the ll_content view into a bitmap,
 * stores it in the album as JPEG, and then dismisses the popup whether or not the save worked.
 */
package com.galtavia.ireader.user.component.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.util.bitmap.QrCodeUtils;
import com.galtavia.ireader.util.bitmap.ViewBitmapUtils;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteDialog extends FullScreenPopupView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(com.galtavia.R.id.ll_content)
    LinearLayout llContent;

    /**
     * Text encoded in the QR code. It is set at construction and read only in initPopupContent.
     */
    private String url;


    public InviteDialog(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // When no user is logged in, the avatar and name keep their layout defaults and only the
        // QR code is set.
        if (UserManager.getInstance().getUser() != null) {
            UserBean userBean = UserManager.getInstance().getUser();
            // An empty or null head URL skips the image load, so ivHead keeps its layout image.
            if (!TextUtils.isEmpty(userBean.getUser_head())) {
                MyGlideApp.with(getContext()).loadRoundTransparent(userBean.getUser_head()).into(ivHead);
            }
            // A null or empty nickname is shown as an empty string.
            tvName.setText(TextUtils.isEmpty(userBean.getUser_nickname()) ? "" : userBean.getUser_nickname());
        }
        // Width and height are both 98 dp converted to pixels, so the bitmap is square and scales
        // with screen density. The fourth argument is passed as null.
        Bitmap qrImage = QrCodeUtils.createQrCode(url, ScreenUtils.dpToPx(98), ScreenUtils.dpToPx(98), null);
        ivCode.setImageBitmap(qrImage);
    }


    @OnClick({R.id.iv_close, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_save:
                // A non-null result from save2Album selects the first toast message, and a null
                // result selects the second.
                if (ImageUtils.save2Album(ViewBitmapUtils.viewToBitmap(llContent), Bitmap.CompressFormat.JPEG) != null) {
                    ToastUtils.showShort("已保存至相册");
                } else {
                    ToastUtils.showShort("保存失败");
                }
                // Dismisses after both outcomes, so the popup closes even when saving fails.
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_invite;
    }
}
