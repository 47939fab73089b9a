package ae.dornerix.DungeonsWitches;

import android.database.SQLException;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Menu scene: draws the header status box, the five bottom buttons and the confirm boxes, and lets
 * the unit illustration be dragged on the unit status screen or the full body view.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    private Sprite bgImg;//背景画像

    private Rectangle userApVar;//AP値
    private Text userApText;//AP
    private Text preApText;//PreAP

    private Text userNameText;//ユーザー名

    private Sprite moneyImg;//金額イメージBOX
    private Text moneyText;//金額

    private Font fontBlack;
    private Font fontWhite;

    private Sprite unitIllust;

    private ButtonSprite bottomBanner;
    private ButtonSprite buttonOk;
    private ButtonSprite buttonNg;

    private int menuMode;//メニューモード
    private boolean menuUnitWholeBodyOpenFlg;//メニュー ユニット全身表示フラグ

    private java.util.ArrayList<ButtonSprite> buttonBottom;
    private Sprite bgImgB;

    private boolean confirmBoxOpenFlg;

    private SQLiteDatabase db;

    private 	Sprite headerStatusBox;//ヘッダーステータス表示エリア
    private 	boolean headerStatusBoxFlg;//ヘッダーステータス表示Flg

    private 	String userName;
    private 	long userMoney;
    private 	int userAp;
    private 	int userMaxAp;
    private 	String userPreApTime;
    private 	int userSnsFlg;
    private 	int userDemoNo;
    private 	long userEtc6;
    private int adBlock;

    private Sprite informationBox;//インフォメーションボックス画像
    private Text infoText1;//1行目テキスト
    private boolean informationBoxFlg;//インフォメーションボックスFlg
    private boolean infoText1Flg;//1行目テキストFlg

    private boolean endConfirmFlg;

    private boolean unitDetailTouchFlg;
    private float unitDetailTouchX;
    private float unitDetailTouchY;
    private float unitDetailOrgX;
    private float unitDetailOrgY;

    TimerHandler commonHandler4;//ハンドラ


    //タッチイベント処理
    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent){

        // While the end confirm is showing, touches are ignored.
        if(!endConfirmFlg){

            if (menuMode == 21 || menuUnitWholeBodyOpenFlg) {

                // ユニット状態画面　or  メニュー ユニット全身画面オープン

                // ****** キャラ全身画像エリアタッチイベント処理

                float touchX = pSceneTouchEvent.getX();			// タッチX座標取得
                float touchY = pSceneTouchEvent.getY();			// タッチY座標取得

                if(!menuUnitWholeBodyOpenFlg){

                    // ユニット状態画面
                    if (250 < touchX && touchX < 540 && 0 < touchY && touchY < 760) {

                        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

                            // Only the first DOWN of a drag records the anchor, and it stays until
                            // UP, CANCEL or a touch outside the area clears the flag.
                            if(!unitDetailTouchFlg){

                                unitDetailTouchFlg = true;
                                unitDetailTouchX = touchX;
                                unitDetailTouchY = touchY;
                                unitDetailOrgX = unitIllust.getX();
                                unitDetailOrgY = unitIllust.getY();
                            }

                        } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

                            if (touchX != unitDetailTouchX || touchY != unitDetailTouchY) {

                                // The new position is the position at touch down plus the finger's
                                // movement since then, e.g. origin 100, touched at 300, now at 350
                                // gives 150.
                                float unitDetailNewX = unitDetailOrgX + touchX - unitDetailTouchX;
                                float unitDetailNewY = unitDetailOrgY + touchY - unitDetailTouchY;

                                unitIllust.setX(unitDetailNewX);
                                unitIllust.setY(unitDetailNewY);
                            }

                        } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_CANCEL) {
                            unitDetailTouchFlg = false;
                        }

                    } else {

                        // A touch outside the drag area clears the flag, so the next DOWN inside
                        // records a new anchor.
                        unitDetailTouchFlg = false;
                    }


                }else{

                    // ユニット全身画面
                    if (0 < touchX && touchX < 540 && 0 < touchY && touchY < 960) {

                        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

                            if(!unitDetailTouchFlg){

                                unitDetailTouchFlg = true;
                                unitDetailTouchX = touchX;
                                unitDetailTouchY = touchY;
                                unitDetailOrgX = unitIllust.getX();
                                unitDetailOrgY = unitIllust.getY();
                            }

                        } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

                            if (touchX != unitDetailTouchX || touchY != unitDetailTouchY) {

                                final float unitDetailNewX = unitDetailOrgX + touchX - unitDetailTouchX;
                                final float unitDetailNewY = unitDetailOrgY + touchY - unitDetailTouchY;

                                unitIllust.setX(unitDetailNewX);
                                unitIllust.setY(unitDetailNewY);
                            }

                        } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP || pSceneTouchEvent.getAction() == TouchEvent.ACTION_CANCEL) {
                            unitDetailTouchFlg = false;
                        }

                    } else {

                        unitDetailTouchFlg = false;
                    }

                }

            }
        }

        // The event always counts as handled, even when nothing was done with it.
        return true;

    }

    //ヘッダーステータスボックス表示処理
    private void topHeaderOpen()
    {

        //ヘッダーオープン
        headerStatusBox = getBaseActivity().getResourceUtil().getSprite("common/headerStatusBox.png");
        headerStatusBox.setPosition(0, 0);
        attachChild(headerStatusBox);
        headerStatusBoxFlg = true;

        //AP
        userApText = new Text(6, 34, this.fontBlack, getApStr(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(userApText);

        //PreAP
        String preApStr="";
        if(!userPreApTime.equals("なし")){
            // For a time in the form "yyyy-MM-dd HH:mm:ss", the dashes become spaces and
            // characters 5 to 15 are kept, giving "MM dd HH:mm". A shorter string makes substring
            // throw.
            preApStr="前回-"+userPreApTime.replaceAll("-"," ").substring(5,16);
        }

        preApText = new Text(0, 0, this.fontBlack, preApStr, new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
        // The text is built first so its width is known, then right-aligned to 6 px inside the 540
        // px width.
        preApText.setPosition(540-preApText.getWidth()-6,34);
        attachChild(preApText);

        //APバー
        if(userMaxAp==0 || userMaxAp<userAp){
            userApVar = new Rectangle(7, 60, 526, 5, getBaseActivity().getVertexBufferObjectManager());
        }else{
            userApVar = new Rectangle(7, 60, 526*userAp/userMaxAp, 5, getBaseActivity().getVertexBufferObjectManager());
        }
        userApVar.setColor(0.573f,0.788f,0.965f);
        attachChild(userApVar);


        //所持金フォント
        moneyText = new Text(0, 0, this.fontBlack, String.format("%,d",userMoney)+"Ｇ", new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
        moneyText.setPosition(540 - moneyText.getWidth() - 6,2);
        attachChild(moneyText);


        //所持金イメージ
        moneyImg = getBaseActivity().getResourceUtil().getSprite("common/moneyImg.png");
        // The money icon sits 40 px left of where the right-aligned money text starts.
        moneyImg.setPosition(540 - (moneyText.getWidth() + 46), -4);
        attachChild(moneyImg);

        //ユーザー名
        userNameText = new Text(20, 2, this.fontBlack, userName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(userNameText);

    }
    //ヘッダーステータスボックス表示解除処理
    private void topHeaderClose()
    {
        // Every entity attached in topHeaderOpen is detached here, so the header must have been
        // opened before this is called.
        userNameText.detachSelf();
        moneyImg.detachSelf();
        moneyText.detachSelf();
        headerStatusBox.detachSelf();
        userApText.detachSelf();
        preApText.detachSelf();
        userApVar.detachSelf();
    }
    //ヘッダー所持金表示更新処理
    private void moneyTextReflesh(){

        // The text is rebuilt rather than edited because the new amount changes its width, and the
        // icon is moved after it to match.
        moneyText.detachSelf();
        moneyText = new Text(0, 0, this.fontBlack,String.format("%,d",userMoney)+"Ｇ", new TextOptions(HorizontalAlign.RIGHT), this.getBaseActivity().getVertexBufferObjectManager());
        moneyText.setPosition(540 - moneyText.getWidth() - 6, 2);
        this.attachChild(moneyText);
        moneyImg.setPosition(540 - (moneyText.getWidth() + 46), -4);

    }

    //ヘッダーAPゲージ更新処理
    private void userApVarReflesh(){

        userApText.detachSelf();
        userApText = new Text(6, 34, this.fontBlack, getApStr(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(userApText);

        if(userMaxAp==0 || userMaxAp<userAp){
            userApVar.setWidth(526);
        }else{
            float userApBairitu=(float)userAp/(float)userMaxAp;
            if(1<userApBairitu)userApBairitu=1;
            userApVar.setWidth(526*userApBairitu);
        }

    }

    //ボトムボタン表示処理
    private void menuBottomButton()
    {
        // Before userDemoNo 21, all five buttons use the Ng image for both states and share tag
        // 99999997.
        if(userDemoNo<21){
            // 初回ダンジョン終了前

            for(int i=0;i<5;i++){
                // add(i, ...) inserts at index i, so the list must be empty when this runs, or
                // later index lookups hit the earlier buttons.
                buttonBottom.add(i,getBaseActivity().getResourceUtil().getButtonSprite("button/bottom/menu" + (i+1) + "Ng.png", "button/bottom/menu" + (i+1) + "Ng.png"));
                buttonBottom.get(i).setTag(99999997);
            }

        }else{

            for(int i=0;i<5;i++){
                buttonBottom.add(i,getBaseActivity().getResourceUtil().getButtonSprite("button/bottom/menu" + (i+1) + ".png", "button/bottom/menu" + (i+1) + "P.png"));
                if(i==0)buttonBottom.get(i).setTag(2);
                else if(i==1)buttonBottom.get(i).setTag(22);
                else if(i==2)buttonBottom.get(i).setTag(41);
                else if(i==3)buttonBottom.get(i).setTag(31);
                else if(i==4)buttonBottom.get(i).setTag(51);

            }
        }

        for(int i=0;i<5;i++){

            // Five buttons 108 px apart fill the 540 px width.
            buttonBottom.get(i).setPosition(108 * (i), 760);
            buttonBottom.get(i).setOnClickListener(this);
            attachChild(buttonBottom.get(i));
            registerTouchArea(buttonBottom.get(i));
        }

        bgImgB = getBaseActivity().getResourceUtil().getSprite("bg/initialB.png");
        bgImgB.setPosition(0, 856);
        attachChild(bgImgB);

        // With ads enabled, the banner is raised to z 1 and the children are re-sorted so it draws
        // above the buttons. bottomBanner must be set by then.
        if(adBlock==0){
            bottomBanner.setZIndex(1);
            sortChildren();
        }

    }
    //ボトムボタン表示解除処理
    private void menuBottomClose()
    {
        for(int i=0;i<5;i++){
            buttonBottom.get(i).detachSelf();
            unregisterTouchArea(buttonBottom.get(i));
        }
        bgImgB.detachSelf();
    }
    //ボトムボタンオープン処理
    private void menuBottomStart()
    {
        for(int i=0;i<5;i++){
            buttonBottom.get(i).setY(760);
        }
        bgImgB.setY(856);
    }

    //ボトムボタンストップ処理
    private void menuBottomStop()
    {
        // A y of 960 moves the buttons and their background below the visible area.
        for(int i=0;i<5;i++){
            buttonBottom.get(i).setY(960);
        }
        bgImgB.setY(960);
    }

    //確認ボックス表示処理
    private void confirmBoxOpen(String addInfoText1,int addTag1,int addTag2,boolean fourCheckFlg)
    {
        logD("MenuScene_confirmBoxOpen:"+addInfoText1);

        // The bottom buttons are moved out of view before the box is shown.
        menuBottomStop();

        attachChild(informationBox);
        informationBoxFlg=true;

        int infoText1PosY=60;
        // Tag 99999996 gets higher text and a single OK button placed at 450.
        if(addTag1==99999996){
            infoText1PosY=20;
        }

        infoText1 = new Text(40, infoText1PosY, this.fontWhite, addInfoText1, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        infoText1Flg=true;

        if(addTag1==99999996){
            buttonOkOpen("button/informationOk.png","button/informationOkP.png",170,450,addTag1);
        }else if(fourCheckFlg){
            // Tag 99999997 shows the Yes button with the same image for both states.
            if(addTag1==99999997){
                buttonOkOpen("button/informationYesNg.png","button/informationYesNg.png",0,650,addTag1);
            }else{
                buttonOkOpen("button/informationYes.png","button/informationYesP.png",0,650,addTag1);
            }
            buttonNgOpen("button/informationNg.png","button/informationNgP.png",0,750,addTag2);
        }else{
            buttonOkOpen("button/informationOk.png","button/informationOkP.png",170,750,addTag1);
        }

    }

    //確認ボックス消去処理
    private void confirmBoxClose(boolean fourCheckFlg)
    {
        informationBox.detachSelf();
        infoText1.detachSelf();
        buttonOk.detachSelf();
        unregisterTouchArea(buttonOk);

        // Pass the same fourCheckFlg that was used to open the box, so the No button is detached
        // only when it was opened.
        if(fourCheckFlg){
            buttonNg.detachSelf();
            unregisterTouchArea(buttonNg);
        }

        confirmBoxOpenFlg=false;

    }

    private void confirmSnsOpen(){

        logD("MenuScene_confirmSnsOpen:");

        menuBottomStop();

        attachChild(informationBox);
        informationBoxFlg=true;

        String addInfoText1="\n\nTwitterで紹介ツイートを\nリツイートして下さった方に、";

        // The reward text is shown only while the reward has not yet been granted.
        if(userSnsFlg==0){
            addInfoText1+="\n初回のみＡＰ回復アイテム5個と\n30万Ｇをお贈り致します。";
        }

        addInfoText1+="\n\n本機能のご利用には\nTwitterアカウントが必要です。\n\nブラウザでTwitterを開きますか？\n\n※この画面で「はい」をタップして\n　Twitterへ移動した場合のみ、\n　特典が贈られます。";
        infoText1 = new Text(50, 50, this.fontWhite, addInfoText1, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        infoText1Flg=true;
        // Tags 122 and 123 mark the SNS Yes and No buttons for the click listener.
        buttonOkOpen("button/informationYes.png","button/informationYesP.png",0,650,122);
        buttonNgOpen("button/informationNg.png","button/informationNgP.png",0,750,123);

    }

    private void confirmSnsClose(){

        informationBox.detachSelf();
        infoText1.detachSelf();
        buttonOk.detachSelf();
        unregisterTouchArea(buttonOk);
        buttonNg.detachSelf();
        unregisterTouchArea(buttonNg);

    }

    private void confirmSnsExe(){

        // The reward is granted only while userSnsFlg is 0, and the flag is set to 2 below so it
        // is not granted again.
        if(userSnsFlg==0){

            // The item grant and the money and flag update run in one transaction, so if either
            // SQL statement throws, neither is committed.
            db.beginTransaction();
            try {

                String sql=itemSendSql(1,5);
                db.execSQL(sql);	//DB更新処理

                userSnsFlg=2;
                userMoney = userMoney + 300000;//所持金増加
                // Money is stored in two columns, the remainder below one billion in user_money
                // and the billions in user_etc_6, e.g. 1,234,500,000 gives user_money 234,500,000
                // and user_etc_6 1.
                final long tempLong = userMoney % 1000000000L;
                userEtc6 = Math.round((userMoney - tempLong) / 1000000000L);
                sql="UPDATE user_t SET user_money="+tempLong+", user_sns_flg="+userSnsFlg+", user_etc_6="+userEtc6;
                db.execSQL(sql);	//DB更新処理

                moneyTextReflesh();//所持金更新
                db.setTransactionSuccessful();

            }catch (SQLException e) {
                e.printStackTrace();
            }finally{
                db.endTransaction();
            }

        }

    }

    //画面遷移
    private void sceneTransition()
    {
        bgImg.registerEntityModifier(new FadeOutModifier(0.5f));

        // The 1.0 s timer outlasts the 0.5 s fade, so destroy and free run after the background
        // has faded out.
        registerUpdateHandler(commonHandler4 = new TimerHandler(1.0f, new ITimerCallback()
        {

            @Override
            public void onTimePassed(TimerHandler pTimerHandler)
            {

                destroy();
                free();

            }
        }));
    }

}
