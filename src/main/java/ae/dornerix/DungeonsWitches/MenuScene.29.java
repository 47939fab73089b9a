package ae.dornerix.DungeonsWitches;
import android.content.SharedPreferences;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	private ArrayList<ButtonSprite> buttonList;
	private Random rnd;
    private Sprite bgImg;
    private Sprite areaMap;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;
	private ButtonSprite buttonEtc3;
	private ButtonSprite buttonEtc4;
	private ButtonSprite buttonEtc5;
	private ArrayList<Sprite> confirmUnitList;
	private int buttonNum;
	private int buttonListMax;
    private boolean areaMapFlg;
    private boolean infoText1Flg;
	private boolean menuQuestConfirmFlg;
	private boolean questMeassgeBoxFlg;
	private boolean leaderUnitFlg;
	private boolean emotionFlg;
	private Text infoText1;
	private Sprite questMeassgeBox;
    private Sprite headlineBox;
    private Text headlineBoxText;
	private Sprite informationBox;
    private Sound StartPressedSound;
    private Sound cancellSound;
    private Music bgmPlay;
	private AnimatedSprite leaderUnit1;
	private AnimatedSprite leaderUnit2;
	private AnimatedSprite leaderUnit3;
	private AnimatedSprite leaderUnit4;
	private AnimatedSprite emotionBalloon;
	private int partyNo;
	private int placeSelect;
	private int areaSelect;
	private int fieldSelect;
	private int questSelect;
	private int userAp;
    private int unitNum;
    private int listPageMax;
    private int listPageSub;
    private int shopMode;
	private int targetId;
	private int trainingRate;
	private ArrayList<AnimatedSprite> placeChara;
	private int placeCharaNo;
	private int menuMode;

	TimerHandler commonHandler3;

	private SQLiteDatabase db;
	private SharedPreferences.Editor editor;
	private Font fontBlack;

	private StringBuilder tmpStr;

	private void menuQuestConfirmClose() {// クエスト確認クローズ
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);

		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);

		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		unregisterTouchArea(buttonEtc3);
		buttonEtc4.detachSelf();
		unregisterTouchArea(buttonEtc4);
		buttonEtc5.detachSelf();
		unregisterTouchArea(buttonEtc5);

		confirmBoxClose(true);

		// Exactly six confirm units are detached, so confirmUnitList must hold at least six.
		for (int i = 0; i < 6; i++) confirmUnitList.get(i).detachSelf();
		menuQuestConfirmFlg = false;
	}

	/**
	 * Appends to tmpStr and never clears it, so the caller decides what tmpStr holds beforehand.
	 */
	private void questNoticeCheck() { //イベント告知チェック
		boolean unitFlag = false;
		String sql =
				"SELECT q.unit_id, q.area_id FROM quest_unit_m q WHERE q.area_id=" + areaSelect + " AND q.field_id=" + fieldSelect + " AND (q.place_id=0 OR q.place_id=" + placeSelect + ");";
		logD(sql);
		Cursor cursor = null;
		try{
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				unitFlag = true;
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}

		//告知メッセージ
		sql = "SELECT e.message FROM event_field_m e WHERE e.no=0 AND e.quest_id=" + questSelect;
		logD(sql);
		try{
			cursor = db.rawQuery(sql, null);

			if (cursor.moveToFirst()) {
				String msg = cursor.getString(0);
				// Only messages starting with "QUEST" are shown. The text between the first and
				// second underscore is appended, e.g. "QUEST_abc_def" adds "abc".
				if (5<=msg.length() && msg.substring(0, 5).equals("QUEST")) {
					String[] message = msg.split("_");
					// The newline separates this text from any unit-restriction text already in
					// tmpStr.
					if(unitFlag) tmpStr.append("\n");
					tmpStr.append(message[1]);
				}
			} else {
				if(unitFlag){
					tmpStr.append("【ユニット編成制限】\n規定ユニット以外使用不可");
				}else{
					tmpStr.append("\n戦闘クエストを開始します。\nよろしいですか？");
				}
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
	}

	private void menuQuestStart() {
		String sql = "SELECT p.unit_id FROM user_party_t p WHERE p.party_no=" + partyNo;

		Cursor cursor = null;
		try{
			logD(sql);
			cursor = db.rawQuery(sql, null);
			// statusCalculate runs once for every unit in the chosen party, before the AP check.
			while (cursor.moveToNext()) {
				statusCalculate(cursor.getInt(0));
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}

		sql = "SELECT q.quest_type, q.field_id, qb.need_ap FROM quest_m q " +
				"LEFT OUTER JOIN quest_battle_m qb ON q.quest_id=qb.quest_id " +
				"WHERE q.quest_id=" + questSelect;
		try{
			cursor = db.rawQuery(sql, null);

			if (cursor.moveToFirst()) {
				// チェック
				int questType = cursor.getInt(0);
				int fieldId = cursor.getInt(1);

				int needAp = cursor.getInt(2);
				// A trainingRate of 0 means no multiplier. Otherwise the cost scales, e.g. need_ap
				// 10 at rate 3 costs 30 AP.
				if (trainingRate != 0) needAp = needAp * trainingRate;

				// Quest types below 20 need enough AP; types 20 and above always start, whatever
				// the AP.
				if (questType < 20 && userAp < needAp) {// クエスト種別が20未満、かつAP不足の場合
					cancellSound.play();
					menuQuestConfirmFlg = true;
					String msg = "\n\n\nＡＰが不足しています。\n\nＡＰはその他メニューにある\n「デイリーボーナス」を受領するか、\nスタミナポーションを使用することで\n回復できます。";
					// Tag 99999997 is the same tag the placeholder shop buttons carry.
					confirmBoxOpen(msg, 1002, 99999997, false);
				} else {// クエスト開始

					StartPressedSound.play();
					String sql2 = "UPDATE user_t SET user_quest_id=" + questSelect + ", user_quest_status=2";
					// Only a field move (type 999) also writes the target field into user_etc_5.
					if (questType == 999) { //フィールド移動の場合
						sql2 = sql2 + ", user_etc_5=" + fieldId;
					}
					logD(sql2);
					db.execSQL(sql2);
					// Clears battle rows with ids from 10 through 99, leaving ids below 10 and
					// from 100 up untouched.
					sql2 = "DELETE FROM user_battle_t WHERE 10<=user_battle_id AND user_battle_id<100";
					db.execSQL(sql2);

					if (bgmPlay != null) bgmPlay.stop();

					// The rate is saved only when non-zero, so a previous non-zero value stays in
					// the preferences.
					if (trainingRate!=0) {// トレーニング倍率を保存する
						editor.putInt("trainingRate", trainingRate);
						editor.commit();
					}

					menuBottomClose();
					bgImg.registerEntityModifier(new FadeOutModifier(0.5f));
					// Two seconds is longer than the 0.5 s fade, so the scene is torn down after
					// the background has faded out.
					commonHandler3 = new TimerHandler(2.0f, new ITimerCallback(){
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							informationBox.detachSelf();
							destroy();
							free();
						}
					}); registerUpdateHandler(commonHandler3);
				}
			}
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
	}

    private void menuShopOpen() {
		logD("MenuScene_menuShopOpen()");
        menuMode = 4;
        shopMode = 0;
		targetId = 0;
        listPageSub = 1;
		menuBottomStart();
		// The float cast avoids integer division: 13 units gives ceil(2.17) = 3 pages, and 0 units
		// gives 0 pages.
		listPageMax = (int) Math.ceil((float) unitNum / 6);

        String query = "SELECT q.quest_name FROM quest_m q WHERE q.quest_id=" + questSelect;
        logD(query);
		String hlMsg = "";
		Cursor cursor = null;
		try{
			cursor = db.rawQuery(query, null);
			if (cursor.moveToFirst())
				hlMsg = cursor.getString(0);
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
        headlineBoxOpen(hlMsg, true);

        areaMap = getBaseActivity().getResourceUtil().getSprite("bg/shop/" + questSelect + ".png");
		areaMap.setPosition(0, 112);
		attachChild(areaMap);
		areaMapFlg = true;

		if (questSelect == 3402503) {
			emotionBalloon = getBaseActivity().getResourceUtil().getAnimatedSprite("emotion/e6.png", 1, 2);
		} else {
			// Picks one of e1 to e6 at random. Quest 3402503 always shows e6.
			emotionBalloon = getBaseActivity().getResourceUtil().getAnimatedSprite("emotion/e" + (rnd.nextInt(6) + 1) + ".png", 1, 2);
		}
		leaderUnit1 = getBaseActivity().getResourceUtil().getAnimatedSprite("chara/1001s.png", 3, 4);
		leaderUnit2 = getBaseActivity().getResourceUtil().getAnimatedSprite("chara/1002s.png", 3, 4);
		leaderUnit3 = getBaseActivity().getResourceUtil().getAnimatedSprite("chara/1003s.png", 3, 4);
		leaderUnit4 = getBaseActivity().getResourceUtil().getAnimatedSprite("chara/1004s.png", 3, 4);
		// Frame 10 of the 3x4 (12-frame) sheet. Quest 4403202 switches all four to frame 4 below.
		leaderUnit1.stopAnimation(10);leaderUnit2.stopAnimation(10);leaderUnit3.stopAnimation(10);leaderUnit4.stopAnimation(10);

		if (questSelect == 3402111) {
			emotionBalloon.setPosition(47, 130);
			leaderUnit1.setPosition(47, 220);
			leaderUnit2.setPosition(79, 252);
			leaderUnit3.setPosition(15, 220);
			leaderUnit4.setPosition(79, 220);
		} else if (questSelect == 3402503) {
			emotionBalloon.setPosition(80, 208);
			// -100,-100 puts the leaders off screen, so only the balloon is visible for this
			// quest.
			leaderUnit1.setPosition(-100, -100);
			leaderUnit2.setPosition(-100, -100);
			leaderUnit3.setPosition(-100, -100);
			leaderUnit4.setPosition(-100, -100);
		} else if (questSelect == 3501102) {
			emotionBalloon.setPosition(80, 240);
			leaderUnit1.setPosition(80, 332);
			leaderUnit2.setPosition(112, 332);
			leaderUnit3.setPosition(48, 332);
			leaderUnit4.setPosition(80, 364);
		} else if (questSelect == 4401103) {
			emotionBalloon.setPosition(240, 206);
			leaderUnit1.setPosition(240, 334);
			leaderUnit2.setPosition(208, 334);
			leaderUnit3.setPosition(272, 334);
			leaderUnit4.setPosition(176, 334);
        } else if (questSelect == 4402103) {
            emotionBalloon.setPosition(112, 208);
            leaderUnit1.setPosition(112, 296);
            leaderUnit2.setPosition(80, 296);
            leaderUnit3.setPosition(144, 296);
            leaderUnit4.setPosition(112, 330);
		} else if (questSelect == 4403202) {
			emotionBalloon.setPosition(48, 266);
			leaderUnit1.setPosition(80, 298);
			leaderUnit2.setPosition(112, 266);
			leaderUnit3.setPosition(112, 298);
			leaderUnit4.setPosition(112, 330);
			leaderUnit1.stopAnimation(4);leaderUnit2.stopAnimation(4);leaderUnit3.stopAnimation(4);leaderUnit4.stopAnimation(4);
		} else if (questSelect == 4491119) {
			emotionBalloon.setPosition(144, 240);
			leaderUnit1.setPosition(144, 366);
			leaderUnit2.setPosition(114, 366);
			leaderUnit3.setPosition(176, 366);
			leaderUnit4.setPosition(144, 398);
		} else if (questSelect == 4503103) {
            emotionBalloon.setPosition(144, 208);
            leaderUnit1.setPosition(144, 302);
            leaderUnit2.setPosition(114, 302);
            leaderUnit3.setPosition(176, 302);
            leaderUnit4.setPosition(144, 334);
		} else if (questSelect == 4503202) {
            emotionBalloon.setPosition(142, 142);
            leaderUnit1.setPosition(142, 208);
            leaderUnit2.setPosition(110, 208);
            leaderUnit3.setPosition(174, 208);
            leaderUnit4.setPosition(142, 240);
		} else if (questSelect == 5505102) {
            emotionBalloon.setPosition(144, 142);
		     leaderUnit1.setPosition(-100, -100);
			leaderUnit2.setPosition(-100, -100);
			leaderUnit3.setPosition(-100, -100);
			leaderUnit4.setPosition(-100, -100);
		}
		// Loops frames 0 and 1, 300 ms each.
		emotionBalloon.animate(new long[]{300, 300}, 0, 1, true);
		attachChild(emotionBalloon);
        emotionFlg = true;
        attachChild(leaderUnit1);
        attachChild(leaderUnit2);
        attachChild(leaderUnit3);
        attachChild(leaderUnit4);
        leaderUnitFlg = true;
        placeCharaOpen(true);

        int tmpPosY = 112;
        int i;
        // Five buttons at x=320, spaced 64 apart from y=112: 112, 176, 240, 304, 368. The last one
        // ends at 432, where the message box starts.
        for (i = 0; i < 5; i++) {
			if (i == 0 && questSelect == 10010101) {
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu11.png", "button/shop/menu11P.png"));
				buttonList.get(i).setTag(1011);
			} else if (i == 0 && questSelect == 4491119) {
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu31.png", "button/shop/menu31P.png"));
				buttonList.get(i).setTag(1014);
			} else if (i == 0) {
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu0.png", "button/shop/menu0P.png"));
				// Default buttons carry tag 1000 + index, e.g. 1000 for index 0 and 1004 for index
				// 4.
				buttonList.get(i).setTag(i + 1000);
			} else if (i == 1 && questSelect == 10010101) {
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu12.png", "button/shop/menu12P.png"));
				buttonList.get(i).setTag(1012);
			} else if (i == 1 && questSelect != 4491119) {
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu1.png", "button/shop/menu1P.png"));
				buttonList.get(i).setTag(i + 1000);
			} else if (i == 2 && (questSelect == 4503103 || questSelect == 4503202 || questSelect == 4403202 || questSelect == 5505102)) {
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu21.png", "button/shop/menu21P.png"));
				buttonList.get(i).setTag(1013);
			} else if (i == 4 && questSelect == 4491119) {
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu41.png", "button/shop/menu41P.png"));
				buttonList.get(i).setTag(i + 1000);
			} else if (i == 4) {
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu4.png", "button/shop/menu4P.png"));
				buttonList.get(i).setTag(i + 1000);
			} else {
				buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/shop/menu.png", "button/shop/menuP.png"));
				buttonList.get(i).setTag(99999997);
			}
            buttonList.get(i).setPosition(320, tmpPosY);
            buttonList.get(i).setOnClickListener(this);
            attachChild(buttonList.get(i));
            registerTouchArea(buttonList.get(i));
			tmpPosY = tmpPosY + 64;
        }
        // menuShopClose detaches exactly buttonNum buttons, so this must match what was attached.
        buttonNum = i;
		// buttonListMax keeps the largest button count seen so far.
		if (buttonListMax < buttonNum) buttonListMax = buttonNum;

        questMeassgeBox = getBaseActivity().getResourceUtil().getSprite("common/message.png");
        questMeassgeBox.setPosition(0,432);
        attachChild(questMeassgeBox);
		questMeassgeBoxFlg = true;
        infoText1 = new Text(20, 452, fontBlack, "どうしようかな…", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        infoText1Flg = true;

    }

    private void menuShopClose() {// ショップメニュークローズ
        areaMap.detachSelf();
		questMeassgeBox.detachSelf();
		infoText1.detachSelf();

		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		// Detaches and unregisters the same buttons menuShopOpen registered. Without
		// unregistering, hidden buttons would still receive touches.
		for (int i = 0; i < buttonNum; i++) {
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		for (int i = 0; i < placeCharaNo; i++) {
			placeChara.get(i).detachSelf();
		}
		emotionBalloon.detachSelf();
		leaderUnit1.detachSelf();
		leaderUnit2.detachSelf();
		leaderUnit3.detachSelf();
		leaderUnit4.detachSelf();
    }

}
