package ae.dornerix.DungeonsWitches;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Every button shares this click listener, so its tag is what tells the buttons apart. Disabled
 * slots all get tag 99999997.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	private ArrayList<ButtonSprite> buttonList;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;
	private ButtonSprite buttonEtc3;
	private ButtonSprite buttonEtc4;
	private ButtonSprite buttonEtc5;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonOk;
	private Text[] buttonListText;
	private Sprite headlineBox;
	private Text headlineBoxText;
	private Sprite informationBox;
	private Text infoText1;
	private Font fontBlack;
	private Font fontWhite;
	
	private boolean infoText1Flg;
	
	/**
	 * Each sprite is both detached and unregistered. A sprite that is only detached stays in the
	 * scene's touch-area list and can still receive touches.
	 */
	private void menuNewsClose() {
		informationBox.detachSelf();
		infoText1.detachSelf();
		buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		this.unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		this.unregisterTouchArea(buttonOk);
		buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
		
		menuBottomStart();
		
		menuNewsOpenFlg = false;
		
	}
	
	private void menuDataOpen() {
		menuMode = 54;
		
		menuBottomStart();
		
		headlineBoxOpen("データ管理", true);
		
		// There are six rows, 64 px apart, starting at y 130: 130, 194, 258, 322, 386, 450.
		for(int i = 0, num = 130; i < 6; i++, num += 64){
			// Rows 0 and 1 (backup and load) use the NG sprite and the disabled tag whenever
			// userEtc5 is not 0.
			if((i == 0 || i == 1) && userEtc5 != 0){
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
			}else{
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
			}
			// The button starts off-screen at x -500, and the MoveModifier below slides it to x 40
			// over 0.4 s.
			buttonList.get(i).setPosition(-500, num);
			
			if(i == 0){
				if(userEtc5 != 0){buttonList.get(i).setTag(99999997);}	//userEtc5が0以外なら無効
				else{buttonList.get(i).setTag(101);}
			}
			else if(i == 1){
				if(userEtc5 != 0){buttonList.get(i).setTag(99999997);}	//userEtc5が0以外なら無効
				else{buttonList.get(i).setTag(102);}
			}
			else if(i == 2){buttonList.get(i).setTag(103);}
			else if(i == 3){buttonList.get(i).setTag(104);}
			else if(i == 4){buttonList.get(i).setTag(105);}
			else if(i == 5){buttonList.get(i).setTag(51);}
			buttonList.get(i).setOnClickListener(this);
			//attach
			this.attachChild(buttonList.get(i));
			//register
			this.registerTouchArea(buttonList.get(i));
			
			//左からスライドイン
			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4F, -500, 40, num, num));
			    
		}
		
		
		//テキスト追加
		buttonListText[0] = new Text(-486, 140, fontBlack, "データバックアップ", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		buttonListText[1] = new Text(-486, 204, fontBlack, "データロード", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		buttonListText[2] = new Text(-486, 268, fontBlack, "前回クエスト戦績記録", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		buttonListText[3] = new Text(-486, 332, fontBlack, "クエスト戦績（外部ページ）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		buttonListText[4] = new Text(-486, 396, fontBlack, "パスワード管理（不具合対応用）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		buttonListText[5] = new Text(-486, 460, fontBlack, "戻る", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		
		for(int i = 0; i < 6; i++){
			this.attachChild(buttonListText[i]);
			// Each label sits 10 px below its button (140 + 64 * i against 130 + 64 * i) and ends
			// at x 54, 14 px right of the button.
			buttonListText[i].registerEntityModifier(new MoveModifier(0.4F, -486, 54, 140 + 64 * i, 140 + 64 * i));
		}
        // buttonListMax only ever grows. It keeps the largest row count any menu has built.
        if(buttonListMax < 6){buttonListMax = 6;}
	}
	
	private void menuDataClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		
		// This relies on menuDataOpen having filled indices 0 to 5 of both lists.
		for(int i = 0; i < 6; i++){
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		
		
	}
	
	private void passwordChcek(boolean flag) {
		
		// tmpStr is shared, so it is cleared before the message is rebuilt.
		tmpStr.setLength(0);
		
		// The UPDATE has no WHERE clause, so it writes newName into user_password on every row of
		// user_t.
		if(flag){
			userPass = newName;
			String sql = "UPDATE user_t SET user_password=?";
			db.execSQL(sql, new Object[]{newName});
			
			tmpStr.append("【パスワード設定を修正しました】\n\n\n");
			
		}
		
		tmpStr.append("■現在の端末設定\n");
		// The unregistered state is the literal text "null", not a null reference.
		if(userPass.equals("null")){
			tmpStr.append("未登録\n\n本機能はデータバックアップ及び\nID/パスワード発行後に\n利用することができます。");
			confirmBoxOpen(tmpStr.toString(), 99999997, 10000000, true);
		}else{
			tmpStr.append("\nID：");
			tmpStr.append(userCode);
			tmpStr.append("\nPW：");
			tmpStr.append(userPass);
			tmpStr.append("\n\n\n端末データの破損時などにのみ、\n運営の指示に従って\n本機能をご利用ください。\n\nパスワードを修正しますか？");
			confirmBoxOpen(tmpStr.toString(), 20000000, 10000000, true);	
		}
		
		// This is set in both branches, whether or not a password exists.
		passwordCheckFlg = true;
	}

	private void menuConfigOpen(boolean firstFlag) {
		
		int xValue;
		String tmpStr;
		
		menuMode = 53;
		
		// Settings span two pages. listPage is clamped to this maximum before the headline is
		// drawn.
		listPageMax = 2;
		
		menuBottomStart();
		
		final boolean clearFlag = questClearCheck(5515151);
		
		if(listPageMax < listPage){listPage = listPageMax;}
		
		headlineBoxOpen("ゲーム設定（" + listPage + "／" + listPageMax + "）", firstFlag);
		
		// Seven rows normally. Page 2 adds an eighth (tag 117) only when clearFlag is true.
		configButtonNum = 7;
		if(listPage == 2 && clearFlag){
			configButtonNum++;
		}
		
		// Rows run from y 124 in 64 px steps, so seven rows end at 124 + 64 * 6 = 508.
		int num = 124;
		// On the first open, buttons slide in from x -500. On a page change they are placed at x
		// 40 directly, with no animation.
		if(firstFlag){xValue = -500;}
		else{xValue = 40;}
		
		for(int i = 0; i < configButtonNum; i++, num += 64){	
			
			if(listPage == 1 && i == 0 && userEtc5 != 0){	//userEtc5が0以外なら無効
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/baseNg.png", "button/baseNg.png"));
			}else if(listPage == 1 && (i == 2 || i == 4)){	//1ページ目は2・4個目のボタンを短くする
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/baseShort.png", "button/baseShortP.png"));
			}else{
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
			}
			
			
			if(listPage == 1){
				buttonList.get(i).setPosition(xValue, num);
					if(i == 0){
						if(userEtc5 == 0){
							buttonList.get(i).setTag(101);
						}else{
							buttonList.get(i).setTag(99999997);
						}
					}
					else if(i == 1){buttonList.get(i).setTag(102);}
					else if(i == 2){buttonList.get(i).setTag(99999997);}//音量は左右の矢印で調整
					else if(i == 3){buttonList.get(i).setTag(103);}
					else if(i == 4){buttonList.get(i).setTag(99999997);}//音量は左右の矢印で調整
					else if(i == 5){buttonList.get(i).setTag(107);}
					else if(i == 6){buttonList.get(i).setTag(108);}
			}else if(listPage == 2){
					if(i == 0){buttonList.get(i).setTag(104);}
					else if(i == 1){buttonList.get(i).setTag(105);}
					else if(i == 2){buttonList.get(i).setTag(115);}
					else if(i == 3){buttonList.get(i).setTag(116);}
					else if(i == 4){buttonList.get(i).setTag(118);}
					else if(i == 5){buttonList.get(i).setTag(119);}
					else if(i == 6){buttonList.get(i).setTag(120);}
					
					if(clearFlag && (i == 7)){
						buttonList.get(i).setTag(117);
					}
			}
			
			buttonList.get(i).setOnClickListener(this);
				
			//attach
			this.attachChild(buttonList.get(i));
				
			//register
			this.registerTouchArea(buttonList.get(i));
				
			//左からスライドイン
			if(firstFlag){
				buttonList.get(i).registerEntityModifier(new MoveModifier(0.4F, -500, 40, num, num));
			}
			    
		}
		
		if(firstFlag){
			xValue = -486;
		}else{
			xValue = 54;
		}
		
		//テキスト追加
		if(listPage == 1){
				
			// Difficulty 2, and any value not listed here, is shown as ノーマル.
			if(userDifficult == 0){
				tmpStr = "クリスピー";
			}else if(userDifficult == 1){
				tmpStr = "イージー";
			}else if(userDifficult == 3){
				tmpStr = "ハード";
			}else if(userDifficult == 4){
				tmpStr = "ルナティック";
			}else{
				tmpStr = "ノーマル";
			}
			buttonListText[0] = new Text(xValue, 134, fontBlack, "難易度変更（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			if(bgmFlg == 0){tmpStr = "ＯＦＦ";}else{tmpStr = "ＯＮ";}
			buttonListText[1] = new Text(xValue, 198, fontBlack, "ＢＧＭ切り替え（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			tmpStr = bgmVolume + "％";
			buttonListText[2] = new Text(xValue, 262, fontBlack, "ＢＧＭ-音量：" + tmpStr, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			if(soundFlg == 0){tmpStr = "ＯＦＦ";}else{tmpStr = "ＯＮ";}
			buttonListText[3] = new Text(xValue, 326, fontBlack, "効果音切り替え（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			tmpStr = soundVolume + "％";
			buttonListText[4] = new Text(xValue, 390, fontBlack, "効果音-音量：" + tmpStr, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			if(dungeonMoveMessageFlg == 0){tmpStr = "ＯＦＦ";}else{tmpStr = "ＯＮ";}
			buttonListText[5] = new Text(xValue, 454, fontBlack, "迷宮内の移動時メッセージ（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[6] = new Text(xValue, 518, fontBlack, "パーティー名設定", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			
		}else if(listPage == 2){
			
			if(effectFlg == 0){tmpStr = "ＯＦＦ";}else{tmpStr = "ＯＮ";}
			buttonListText[0] = new Text(xValue, 134, fontBlack, "戦闘演出（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			if(battleIllustFlg == 0){tmpStr = "ＯＦＦ";}else{tmpStr = "ＯＮ";}
			buttonListText[1] = new Text(xValue, 198, fontBlack, "戦闘時イラスト表示（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			// Only exactly 5 shows ５. Every other value is shown as １０.
			if(eggTradeNum == 5){tmpStr = "５";}else{tmpStr = "１０";}
			buttonListText[2] = new Text(xValue, 262, fontBlack, "エッグ同時交換数（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			if(item0disp == 1){tmpStr = "表示";}else{tmpStr = "非表示";}
			buttonListText[3] = new Text(xValue, 326, fontBlack, "アイテム一覧-所持数０品（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			if(waitButtonPos == 1){tmpStr = "配置の下";}else{tmpStr = "一番下";}
			buttonListText[4] = new Text(xValue, 390, fontBlack, "戦闘時の待機ボタン（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			if(battleButtonLeft == 0){tmpStr = "右";}else{tmpStr = "左";}
			buttonListText[5] = new Text(xValue, 134, fontBlack, "戦闘時ボタン位置（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			if(eventPageDisplay == 0){tmpStr = "ＯＦＦ";}else{tmpStr = "ＯＮ";}
			buttonListText[6] = new Text(xValue, 198, fontBlack, "イベントページ数表示（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			if(clearFlag){
				if(routeDispMode == 1){tmpStr = "非表示";}else{tmpStr = "表示";}
				buttonListText[7] = new Text(xValue, 454, fontBlack, "分隊戦ルート分岐（現在：" + tmpStr + "）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			}

		}
		
		for(int i = 0; i < configButtonNum; i++){
			this.attachChild(buttonListText[i]);
			if(firstFlag){
				buttonListText[i].registerEntityModifier(new MoveModifier(0.4F, xValue, 54, 134 + 64 * i, 134 + 64 * i));
			}
		}
		if(listPage == 1){
			buttonEtc1Open("button/arrow/arrowL.png", "button/arrow/arrowLP.png", 360, 250, 112);
			buttonEtc2Open("button/arrow/arrowR.png", "button/arrow/arrowRP.png", 440, 250, 111);
			buttonEtc3Open("button/arrow/arrowL.png", "button/arrow/arrowLP.png", 360, 378, 114);
			buttonEtc4Open("button/arrow/arrowR.png", "button/arrow/arrowRP.png", 440, 378, 113);
		}else if(listPage == 2){
			// Page 2 still opens all four extra buttons, using a clear image and the disabled tag.
			// This way menuConfigClose can detach buttonEtc1 to buttonEtc4 without checking the
			// page.
			buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
			buttonEtc2Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
			buttonEtc3Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
			buttonEtc4Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
		}
		arrowOpen(91, 678, false, 0);
		arrowOpen(92, 678, true, 0);
		//戻る
		buttonEtc5Open("button/backL.png", "button/backLP.png", 170, 678, 51);
		
		// This keeps buttonListMax at least as large as the number of rows just built on either
		// page.
		if(buttonListMax < configButtonNum){buttonListMax = configButtonNum;}
	}
	
	/**
	 * The loop bound comes from the last menuConfigOpen, so this must run before configButtonNum
	 * or listPage is changed for the next page.
	 */
	private void menuConfigClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		
		for(int i = 0; i < configButtonNum; i++){
			buttonList.get(i).detachSelf();
			this.unregisterTouchArea(buttonList.get(i));
		
			buttonListText[i].detachSelf();
		}
		
		
		// menuConfigOpen opens buttonEtc1 to buttonEtc5 on both pages, so all five are always
		// attached here.
		buttonEtc1.detachSelf();
		this.unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		this.unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		this.unregisterTouchArea(buttonEtc3);
		buttonEtc4.detachSelf();
		this.unregisterTouchArea(buttonEtc4);
		buttonEtc5.detachSelf();
		this.unregisterTouchArea(buttonEtc5);
		
		buttonArrowL.detachSelf();
		this.unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		this.unregisterTouchArea(buttonArrowR);
		
	}
	
	/**
	 * The background sprite is held only in a local variable. infoText1 is replaced with the new
	 * text, and infoText1Flg records that the alert is shown.
	 */
	public void popAlert(String title, String message) {
		logD("MenuScene_popAlert:" + title);
		Sprite sprite = getBaseActivity().getResourceUtil().getSprite("bg/information.png");
		placeToCenterX(sprite, 20.0F);
		this.attachChild(sprite);
		infoText1 = new Text(50, 50, fontWhite, "■" + title + "\n" + message, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		infoText1Flg = true;
	}
		
	private boolean menuNewsOpenFlg;
	private int menuMode;
	private boolean passwordCheckFlg;

	private int routeDispMode;			//分隊戦ルート分岐の表示設定
	private int item0disp;
	private int bgmFlg;
	private int bgmVolume;				//BGM音量
	private int soundFlg;
	private int soundVolume;
	
	private int effectFlg;
	private int battleIllustFlg;
	private int eggTradeNum;
	private int listPage;					//設定リストの現在ページ
	private int listPageMax;			//設定のリストページ 最大数	
	private int configButtonNum;			//設定ボタン数
	private int dungeonMoveMessageFlg;
	private int waitButtonPos;		//戦闘時の待機ボタン　陣形配置のしたにするか一番下に持ってくるか
	private int battleButtonLeft;	//戦闘時ボタンを左側に表示する
	private int eventPageDisplay;		//イベントページ数表示
	
	private String userCode;
	private String userPass;
	private int userDifficult;					//ユーザー難易度設定
	private int userEtc5;

	private StringBuilder tmpStr;
	private String newName;

	private int buttonListMax;
	private SQLiteDatabase db;
}
