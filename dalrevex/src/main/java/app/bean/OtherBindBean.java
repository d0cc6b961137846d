/*
 * Carries four immutable binding flags as a value object. equals, hashCode and toString all read
 * the same four fields, and any change goes through copy or copy$default, which build a new
 * instance.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 社交绑定信息
 */
public final class OtherBindBean {
    private final boolean apple;
    private final boolean qq;
    private final boolean weibo;
    private final boolean weixin;

    public OtherBindBean(boolean apple, boolean qq, boolean weibo, boolean weixin) {
        this.apple = apple;
        this.qq = qq;
        this.weibo = weibo;
        this.weixin = weixin;
    }

    public final boolean getApple() {
        return apple;
    }

    public final boolean getQq() {
        return qq;
    }

    public final boolean getWeibo() {
        return weibo;
    }

    public final boolean getWeixin() {
        return weixin;
    }

    // Copies the bean, keeping its own value for every field whose bit is set in mask
    public static OtherBindBean copy$default(OtherBindBean bean, boolean apple, boolean qq, boolean weibo,
            boolean weixin, int mask, Object marker) {
        // Bits 1, 2, 4 and 8 select apple, qq, weibo and weixin in constructor order. For example,
        // mask 5 keeps apple and weibo from the bean and takes qq and weixin from the arguments.
        return bean.copy((mask & 1) != 0 ? bean.apple : apple, (mask & 2) != 0 ? bean.qq : qq,
                (mask & 4) != 0 ? bean.weibo : weibo, (mask & 8) != 0 ? bean.weixin : weixin);
    }

    public final boolean component1() {
        return apple;
    }

    public final boolean component2() {
        return qq;
    }

    public final boolean component3() {
        return weibo;
    }

    public final boolean component4() {
        return weixin;
    }

    @NotNull
    public final OtherBindBean copy(boolean apple, boolean qq, boolean weibo, boolean weixin) {
        return new OtherBindBean(apple, qq, weibo, weixin);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtherBindBean)) {
            return false;
        }
        OtherBindBean other = (OtherBindBean) o;
        // Compares exactly the fields that hashCode uses, so equal beans always hash alike.
        return apple == other.apple && qq == other.qq && weibo == other.weibo && weixin == other.weixin;
    }

    @Override
    public int hashCode() {
        // Each flag lands on its own power of 31 (apple 29791, qq 961, weibo 31, weixin 1), so the
        // sixteen combinations hash to distinct values from 0 to 30784. With only apple true, the
        // result is 29791.
        int result = (apple ? 1 : 0) * 31;
        result = (result + (qq ? 1 : 0)) * 31;
        result = (result + (weibo ? 1 : 0)) * 31;
        return result + (weixin ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "OtherBindBean(apple=" + apple + ", qq=" + qq + ", weibo=" + weibo + ", weixin=" + weixin + ")";
    }
}
