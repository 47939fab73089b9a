package ae.dornerix.DungeonsWitches;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class MenuScene extends KeyListenScene implements
        IOnSceneTouchListener, ButtonSprite.OnClickListener {

    /** フェードイン/アウトするキャラ画像(フェード演出用) */
    private Sprite charaImgEffect;
    /** キャラ画像を表示しているか(フェード演出用) */
    private boolean charaImgEffectFlg;

    /**
     * 画面全面を白でフェードインする(フェードアウトなし)
     */
    private void whiteInExe() {
        // Only one effect sprite lives at a time, so the previous one is detached before the field
        // is replaced. Without this, the old sprite would stay drawn with no reference left to
        // remove it. On the first call the flag is false and nothing is detached.
        if (this.charaImgEffectFlg) {
            this.charaImgEffect.detachSelf();
        }
        this.charaImgEffect = getBaseActivity().getResourceUtil().getSprite(
                "bg/white.png");
        this.charaImgEffect.setPosition(0, 0);
        // Attached last, so it draws over the scene's existing children.
        this.attachChild(this.charaImgEffect);

        // A 2-second fade with no fade-out, so the white sprite stays opaque and attached until
        // the next effect detaches it.
        this.charaImgEffect.registerEntityModifier(new SequenceEntityModifier(
                new FadeInModifier(2)));
        this.charaImgEffectFlg = true;
    }

    /**
     * 画面全面を白で表示する(フェードアウトなし)
     */
    private void whiteSetExe() {
        if (this.charaImgEffectFlg) {
            this.charaImgEffect.detachSelf();
        }
        this.charaImgEffect = getBaseActivity().getResourceUtil().getSprite(
                "bg/white.png");
        this.charaImgEffect.setPosition(0, 0);
        this.attachChild(this.charaImgEffect);

        this.charaImgEffectFlg = true;
    }

    /**
     * 画面全面を白で表示した後フェードアウトする
     */
    private void whiteInOutExe() {
        if (this.charaImgEffectFlg) {
            this.charaImgEffect.detachSelf();
        }
        this.charaImgEffect = getBaseActivity().getResourceUtil().getSprite(
                "bg/white.png");
        this.charaImgEffect.setPosition(0, 0);
        this.attachChild(this.charaImgEffect);

        // Total 0.5 + 0.5 = 1 second. The sprite ends fully transparent but stays attached until
        // the next effect call.
        this.charaImgEffect.registerEntityModifier(new SequenceEntityModifier(
                new FadeInModifier(0.5f), new FadeOutModifier(0.5f)));
        this.charaImgEffectFlg = true;
    }

    /**
     * 画面全面を黒で表示した後フェードアウトする
     */
    private void blackInOutExe() {
        if (this.charaImgEffectFlg) {
            this.charaImgEffect.detachSelf();
        }
        this.charaImgEffect = getBaseActivity().getResourceUtil().getSprite(
                "bg/black.png");
        this.charaImgEffect.setPosition(0, 0);
        this.attachChild(this.charaImgEffect);

        this.charaImgEffect.registerEntityModifier(new SequenceEntityModifier(
                new FadeInModifier(0.5f), new FadeOutModifier(0.5f)));
        this.charaImgEffectFlg = true;
    }

    /**
     * 画面全面を青で表示した後フェードアウトする
     */
    private void blueInOutExe() {
        if (this.charaImgEffectFlg) {
            this.charaImgEffect.detachSelf();
        }
        this.charaImgEffect = getBaseActivity().getResourceUtil().getSprite(
                "bg/blue.png");
        this.charaImgEffect.setPosition(0, 0);
        this.attachChild(this.charaImgEffect);

        this.charaImgEffect.registerEntityModifier(new SequenceEntityModifier(
                new FadeInModifier(0.5f), new FadeOutModifier(0.5f)));
        this.charaImgEffectFlg = true;
    }

    /**
     * 画面全面を赤で表示した後フェードアウトする
     */
    private void redInOutExe() {
        if (this.charaImgEffectFlg) {
            this.charaImgEffect.detachSelf();
        }
        this.charaImgEffect = getBaseActivity().getResourceUtil().getSprite(
                "bg/red.png");
        this.charaImgEffect.setPosition(0, 0);
        this.attachChild(this.charaImgEffect);

        this.charaImgEffect.registerEntityModifier(new SequenceEntityModifier(
                new FadeInModifier(0.5f), new FadeOutModifier(0.5f)));
        this.charaImgEffectFlg = true;
    }

    /**
     * キャラ画像(1246)を表示した後フェードアウトする
     */
    private void mfstInOutExe() {
        if (this.charaImgEffectFlg) {
            this.charaImgEffect.detachSelf();
        }
        this.charaImgEffect = getBaseActivity().getResourceUtil().getSprite(
                "charab/1246/1246_1.png");
        this.charaImgEffect.setPosition(-280, -220);
        this.attachChild(this.charaImgEffect);

        this.charaImgEffect.registerEntityModifier(new SequenceEntityModifier(
                new FadeInModifier(0.5f), new FadeOutModifier(0.5f)));
        this.charaImgEffectFlg = true;
    }

    /**
     * 検査例外を宣言なしで再スローする
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so any Throwable, checked or not, is thrown
        // unchanged. T is inferred as RuntimeException at call sites, so nothing need be declared.
        // The return type lets callers write "throw rethrow$(e)" so the compiler treats that path
        // as ending.
        throw (T) thrown;
    }

}
