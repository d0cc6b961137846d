/*
 * Paints a chapter purchase prompt onto a reading page's canvas and returns the tap areas a caller
 * can hit-test. It draws, top to bottom, a centered slogan at 70% of the page height, the price
 * and balance lines, a filled rounded button, and an auto-purchase line with a checkbox bitmap.
 * While drawing, it starts a user-info request through HttpHelper. The result callback, or either
 * error path that carries a message, repaints the balance line on the same canvas and then asks
 * the page widget to invalidate. The returned list holds two rectangles: the button at index 0 and
 * the checkbox line at index 1.
 */
package com.galtavia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.galtavia.R;
import com.galtavia.bean.TsukkomiXY;
import com.galtavia.bean.UserBean;
import com.galtavia.bookpage.TestPageWidget;
import com.galtavia.internet.HttpHelper;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.cache.SharedPreferencesUtils;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.util.commom.Helper;
import com.galtavia.util.commom.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PageFactoryUtils {


    //book购买的
    public static List<TsukkomiXY> mBookSubscribe(int mHeight, int mWidth, TRPage currentPage, Context mContext, Canvas canvas, TestPageWidget mBookPageWidget) {
        List<TsukkomiXY> list = new ArrayList<>();
        int m_textColor = Color.rgb(50, 65, 78);
        float m_lineSpssacing = mContext.getResources().getDimension(R.dimen.reading_line_spacing);
        float m_lilunSpssacing20 = m_lineSpssacing * 2;
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(mContext.getResources().getDimension(R.dimen.subscribe_default_text_size));
        mPaint.setColor(m_textColor);
        mPaint.setSubpixelText(true);//设置亚像素文本

        Rect bounds = new Rect();
        String content4 = "测试";
        // The height of a two-character sample string serves as the glyph height for vertical
        // spacing below and for centering the button label.
        mPaint.getTextBounds(content4, 0, 2, bounds);
        float contentHeight4 = bounds.height();

        String content5 = "---- 支持作家原创，支持正版阅读 ----";
        float contentWidth5 = mPaint.measureText(content5, 0, content5.length());
        // Centers the text horizontally; for example, a 1080-wide page and a 600-wide string give
        // x = 240.
        float tempX5 = (mWidth - contentWidth5) / 2;
        float tempY5 = (float) (mHeight * 0.7);
        canvas.drawText(content5, tempX5, tempY5, mPaint);

        String content6 = "价格：" + currentPage.wsCount + "币";
        tempX5 = m_lilunSpssacing20;
        // The gap is twice the line spacing plus one glyph height. If the line spacing is 10 and
        // the glyph height is 16, the price baseline is 36 below the slogan.
        tempY5 = tempY5 + m_lilunSpssacing20 + contentHeight4;
        canvas.drawText(content6, tempX5, tempY5, mPaint);

        String content7 = "余额：" + currentPage.wsMoney + "币";
        tempX5 = m_lilunSpssacing20;
        tempY5 = tempY5 + m_lilunSpssacing20;
        canvas.drawText(content7, tempX5, tempY5, mPaint);
        // These copies are captured by the callbacks below, which need effectively final values,
        // because tempY5 is reassigned afterwards. The callbacks redraw the balance at exactly
        // this position.
        float tempX = tempX5;
        float tempY = tempY5;

        // On a response, the raw "data" string is saved as login info and then parsed into a
        // UserBean, so the balance can be repainted with the server value.
        HttpHelper.api_user_index(CommonFunction.getUid(mContext), (jsonObject, url, isOk) -> {
            CommonFunction.saveLoginInfo(mContext, "userdata", jsonObject.optString("data"));
            UserBean userBean = ParseUtils.parseJsonObject(jsonObject.optString("data"), UserBean.class);
            // Repaints only when the page still has lock value 2 and the page factory reports
            // FINISH. Otherwise the callback leaves the canvas untouched.
            if (currentPage.lock == 2 && TestPageFactory.getStatus() == TestPageFactory.Status.FINISH) {
                String moneyText = "余额：" + userBean.getWsMoney() + "币";
                mPaint.setTextSize(mContext.getResources().getDimension(R.dimen.subscribe_default_text_size));
                canvas.drawText(moneyText, tempX, tempY, mPaint);
                // postInvalidate makes the widget redraw and show the new canvas contents; it can
                // be called from a non-UI thread.
                mBookPageWidget.postInvalidate();
            }
        }, new NetWorkError() {
            @Override
            public void netError() {

            }

            @Override
            public void netWork(String type, String msg, JSONObject response) {
                // The message-carrying error forms repaint the balance with the page's own wsMoney
                // value under the same lock and status guard.
                if (currentPage.lock == 2 && TestPageFactory.getStatus() == TestPageFactory.Status.FINISH) {
                    String moneyText = "余额：" + currentPage.wsMoney + "币";
                    mPaint.setTextSize(mContext.getResources().getDimension(R.dimen.subscribe_default_text_size));
                    canvas.drawText(moneyText, tempX, tempY, mPaint);
                    mBookPageWidget.postInvalidate();
                }
            }

            @Override
            public void netError(String type, String msg, JSONObject response) {
                if (currentPage.lock == 2 && TestPageFactory.getStatus() == TestPageFactory.Status.FINISH) {
                    String moneyText = "余额：" + currentPage.wsMoney + "币";
                    mPaint.setTextSize(mContext.getResources().getDimension(R.dimen.subscribe_default_text_size));
                    canvas.drawText(moneyText, tempX, tempY, mPaint);
                    mBookPageWidget.postInvalidate();
                }
            }
        });

        // Moves below the balance line; this y becomes the button's top edge.
        tempY5 = tempY5 + m_lilunSpssacing20;

        float tempXR = m_lilunSpssacing20;
        float tempYR = tempY5;
        float tempXR1 = mWidth - m_lilunSpssacing20;
        // The button spans the page width minus a double-spacing margin on each side, and is four
        // line spacings tall.
        float tempYR1 = tempY5 + m_lilunSpssacing20 * 2;
        RectF r1 = new RectF(tempXR, tempYR, tempXR1, tempYR1);
        mPaint.setColor(m_textColor);
        canvas.drawRoundRect(r1, 360, 360, mPaint);//圆角矩形
        // Index 0 of the result: the button's tap area, identical to its drawn rectangle.
        list.add(new TsukkomiXY(tempXR, tempYR, tempXR1, tempYR1));
        mPaint.setColor(Color.parseColor("#ffffff"));
        String contentLanchou;
        // The label depends on templock: value 2 shows the recharge prompt, and any other value
        // shows the subscribe prompt.
        if (currentPage.templock == 2) {
            contentLanchou = "余额不足，立即充值";
        } else {
            contentLanchou = "立即订阅";
        }
        contentWidth5 = mPaint.measureText(contentLanchou, 0, contentLanchou.length());
        tempX5 = (mWidth - contentWidth5) / 2;
        // Centers the glyph box vertically inside the button. With a button 40 tall and a glyph
        // height of 16, the baseline sits 12 above the bottom edge, which leaves 12 above the
        // glyph.
        tempY5 = tempYR1 - (m_lilunSpssacing20 * 2 - contentHeight4) / 2;
        canvas.drawText(contentLanchou, tempX5, tempY5, mPaint);//立即订阅,余额不足，立即充值

        String contentTiaoguo = "以后不再提示我，并自动购买下一章";
        mPaint.setColor(m_textColor);
        // The text size changes before measuring, so the width below reflects the smaller font.
        mPaint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_min_text_size));
        contentWidth5 = mPaint.measureText(contentTiaoguo, 0, contentTiaoguo.length());

        Rect bounds1 = new Rect();
        String content41 = "测试";
        mPaint.getTextBounds(content41, 0, content41.length(), bounds1);
        float contentHeight41 = bounds1.height();

        tempX5 = (mWidth - contentWidth5) / 2;
        // The auto-purchase line's baseline sits two line spacings below the button's bottom edge.
        tempY5 = tempYR1 + m_lilunSpssacing20;
        canvas.drawText(contentTiaoguo, tempX5, tempY5, mPaint);

        //以后不再提示我
        Bitmap checkBitmap = null;
        // The preference is stored as a string; only the exact value "true" selects the checked
        // icon, and a missing or null value shows the unchecked one.
        String hasSelected = SharedPreferencesUtils.getData(mContext, "subscribe_check");
        if (hasSelected != null && hasSelected.equals("true")) {
            checkBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_mulu_select);
        } else {
            checkBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_mulu_normal);
        }
        // The bitmap is drawn to the left of the text with a half-line-spacing gap. Its top is
        // placed so that its bottom edge falls 3dp below the text baseline.
        canvas.drawBitmap(checkBitmap, tempX5 - checkBitmap.getWidth() - m_lineSpssacing / 2, tempY5 - checkBitmap.getHeight() + Helper.dip2px(mContext, 3), new Paint());
        //点击区域
        list.add(new TsukkomiXY(tempX5 - checkBitmap.getWidth() - m_lineSpssacing / 2, tempY5 - checkBitmap.getHeight(), tempX5 + contentWidth5, tempY5 + checkBitmap.getHeight() + m_lineSpssacing));
        return list;
    }


}
