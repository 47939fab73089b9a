package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import android.database.SQLException;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	// common
	private SQLiteDatabase db;
	private Font fontWhite;
	private Font fontBlack;
	private Sprite informationBox;
	private Text infoText1;
	private boolean informationBoxFlg;
	private boolean infoText1Flg;
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;

	private Text headlineBoxText;
	private Sprite headlineBox;

	private ArrayList<Sprite> shadowList;
	private ArrayList<ButtonSprite> buttonList;

	private ArrayList<Sprite> iconList;

	private Text[] buttonListText;

	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonArrowL;

	// use multi
	private StringBuilder tmpStr;

	private int menuMode;

	private int buttonNum;
	private int buttonListMax;

	private int listPage;
	private int listPageMax;
	private int listPageScout;
	private int listPageScoutMax;
	private boolean firstTicketListFlg;

	private long userMoney;
	private long userEtc6;

	private int questSelect;

	private int shadowListMax;
	private int iconListMax;

	private int targetId;

	// new member select view -> 5
	private int targetTicketId;

	// decompose
	private boolean menuDecomposeDetailOpenFlg;


	///////////////////////
	// MODE == 33
	private void menuItemDecomposeOpen(){
		logD("MenuScene_menuItemDecomposeOpen()");

		menuMode = 33;
		menuBottomStart();

		String quest = "SELECT q.quest_name FROM quest_m q WHERE q.quest_id="+ questSelect;
		logD(quest);

		Cursor cursor = null;
		String questSelectName = "";
		try {
			cursor = db.rawQuery(quest, null);
			if (cursor.moveToFirst()) {
				questSelectName = cursor.getString(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}


		float cntSelectList = 0;
		String sql = "SELECT DISTINCT u.item_id FROM user_item_t u LEFT OUTER JOIN trade_need_m t "
				+ "ON u.item_id=t.item_id "
				+ "WHERE u.num<>0 AND t.item_id IS NOT NULL "
				+ "ORDER BY u.item_id ASC";
		logD(sql);

		try {
			int bArcticle = -1;
			cursor = db.rawQuery(sql, null);
			while ( cursor.moveToNext() ){
				// The query is DISTINCT and ordered, so each change of id counts one listed item.
				if (bArcticle != cursor.getInt(0)) {
					cntSelectList++;
					bArcticle = cursor.getInt(0);
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		//ページ計算
		int tmpCnt = (int)Math.ceil(cntSelectList / 8);  //最大ページ
		listPageMax = tmpCnt;
		if ( listPageMax < listPage )listPage = listPageMax;

		// ヘッドライン表示
		headlineBoxOpen(questSelectName + "（" + listPage + "／" +  listPageMax + "）", true);

		//一覧表示
		int yPos = 130;   //開始の縦位置
		int xPos = 40;    //開始の横位置
		int cnt = 0;
		sql = "SELECT DISTINCT u.item_id, m.name, m.type FROM user_item_t u LEFT OUTER JOIN trade_need_m t "
				+ "ON u.item_id=t.item_id "
				+ "LEFT OUTER JOIN item_m m "
				+ "ON u.item_id=m.item_id "
				+ "WHERE u.num<>0 AND t.item_id IS NOT NULL "
				+ "ORDER BY u.item_id ASC " +
				"LIMIT "+ (8 * (listPage -1)) +", "+ 8;
		logD(sql);

		try {
			cursor = db.rawQuery(sql, null);
			while ( cursor.moveToNext() ){
				int itemId = cursor.getInt(0);
				String name = cursor.getString(1);
				cursor.getInt(2);

				//ボタン表示
				buttonList.add(cnt, getBaseActivity().getResourceUtil().getButtonSprite("button/baseTrade.png", "button/baseTrade.png"));
				buttonList.get(cnt).setPosition(xPos, yPos);
				buttonList.get(cnt).setTag(10000000 + itemId);   //tagは10000000+itemId
				buttonList.get(cnt).setOnClickListener(this);
				attachChild(buttonList.get(cnt));
				registerTouchArea(buttonList.get(cnt));

				//テキスト表示
				buttonListText[cnt] = new Text(78, 10 + yPos, fontBlack, name, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[cnt]);

				//アイコンを配置
				iconList.add(cnt, getBaseActivity().getResourceUtil().getSprite("item/" + itemId + ".png"));
				iconList.get(cnt).setPosition(54, 10 + yPos);
				attachChild(iconList.get(cnt));


				// Eight rows 64 apart run from y 130 to 578, above the buttons at 678.
				yPos = yPos + 64;  //縦位置を次へ
				cnt++;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		buttonNum = cnt;

		// These maxima only ever grow and record the most entries any open has created.
		if ( buttonListMax < buttonNum )buttonListMax = buttonNum;
		if ( iconListMax < buttonNum )iconListMax = buttonNum;

		//戻る
		buttonEtc1Open("button/stop.png", "button/stopP.png", 0, 678, 1000);

		//装備一覧へ
		buttonEtc2Open("button/shop/equipList.png", "button/shop/equipListP.png", 370, 68, 1001);

		//前ページへ
		arrowOpen(91, 678, false, 0);

		//次ページへ
		arrowOpen(92, 678, true, 0);


	}
	private void menuItemDecomposeClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		//アイコンを削除
		for ( int c = 0; c<buttonNum; c++ ) {
			iconList.get(c).detachSelf();
			buttonList.get(c).detachSelf();
			unregisterTouchArea(buttonList.get(c));
			buttonListText[c].detachSelf();
		}

		//前ページへ
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		//次ページへ
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);

		// 戻る
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);

		//装備一覧へ
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
	}

	private void menuItemDecomposeConfirmOpen(){

		//メニュー表示
		menuBottomStop();
		attachChild(informationBox);
		informationBoxFlg=true;

		int[] need = itemDescriptionOpen(targetId, 5, 1);

		//詳細表示
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;

		//分解ボタンを表示
		if (999999999999L < userMoney) {
			buttonNgOpen("button/shop/moneyLimit.png", "button/shop/moneyLimit.png", 0, 650, 99999997);
		} else if (need[1]==0) {
			buttonNgOpen("button/shop/need.png", "button/shop/need.png", 0, 650, 99999997);
		} else {
			buttonNgOpen("button/shop/decompose.png", "button/shop/decomposeP.png", 0, 650, 1001);
		}

		//戻る
		buttonOkOpen("button/stop.png", "button/stopP.png" ,0, 750, 1000);

		menuDecomposeDetailOpenFlg=true;
	}
	private void menuItemDecomposeConfirmClose(){
		informationBox.detachSelf();
		infoText1.detachSelf();

		//戻るボタンを削除
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);

		//分解ボタンを削除
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		menuDecomposeDetailOpenFlg=false;

	}

	private void menuItemDecomposeExe(){
		//アイテム一覧更新
		String updateSendSql[] = {"empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty"};
		int ct=0;

		//メニュー表示
		menuBottomStop();
		attachChild(informationBox);
		informationBoxFlg=true;

		//text表示切り替え
		tmpStr.setLength(0);
		tmpStr.append("\n\nアイテムを分解しました。\n\n▽消失アイテム\n・");
		tmpStr.append(getItemName(targetId));
		tmpStr.append("：");


		boolean saltFlg = false;
		int backNum = 0;
		String userItemBackSql = "";
		//保持数を取得
		String sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + targetId;

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				backNum = cursor.getInt(0);
				tmpStr.append(cursor.getInt(0));
				tmpStr.append("→");
				// Shows the held count before and after removing one. The matching update is
				// itemSendSql with -1.
				tmpStr.append(cursor.getInt(0)-1);

				userItemBackSql = itemSendSql(targetId, -1);
				// A held count of 1 or less leaves nothing to decompose again.
				if ( cursor.getInt(0) <= 1 ) {
					saltFlg = true; //分解後に残りがないか
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		tmpStr.append("\n\n▽再入手したアイテム");
		//アイテムデータ取得
		sql = "SELECT "
				+ "m.need_item_id, m.need_num, u.num, i.name "
				+ "FROM trade_need_m m "
				+ "LEFT OUTER JOIN user_item_t u ON m.need_item_id=u.item_id "
				+ "LEFT OUTER JOIN item_m i ON m.need_item_id=i.item_id "
				+ "WHERE m.item_id="+ targetId;
		logD(sql);

		try {
			cursor = db.rawQuery(sql, null);
			while ( cursor.moveToNext() ){

				int backitemNum = 0;
				if ( cursor.getInt(0) == 0 ) {
					//GOLDなら
					tmpStr.append("\n・");
					tmpStr.append(String.format("%,d", userMoney));
					tmpStr.append("Ｇ→");
					// Gold is added to userMoney in memory here and is written to user_t only
					// inside the transaction below, when the target item was held.
					userMoney = userMoney + cursor.getInt(1);
					tmpStr.append(String.format("%,d", userMoney));
					tmpStr.append("Ｇ");
					continue;
				}

				tmpStr.append("\n・");
				tmpStr.append(cursor.getString(3));
				tmpStr.append("：");

				// The left join gives a null count when the item is not held yet, so the count
				// starts from 0.
				if ( cursor.getString(2) != null ) {
					backitemNum = cursor.getInt(2);
				}
				tmpStr.append(backitemNum);
				tmpStr.append("→");

				//加算
				backitemNum += cursor.getInt(1);
				if ( backitemNum < 0 ) backitemNum = 0; //マイナスにならないように補正
				tmpStr.append(backitemNum);

				//アイテム送信用
				updateSendSql[ct] = itemSendSql(cursor.getInt(0), cursor.getInt(1));

				ct++;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// Nothing is written when the target is not held, though the result text is still shown.
		// All updates commit together or roll back together.
		if (1 <= backNum) {
			db.beginTransaction();
			try {
				//消失分
				logD(userItemBackSql);
				db.execSQL(userItemBackSql);

				// 再入手分
				long tmpMoney = userMoney % 1000000000L;
				// The total is split across two columns: user_money keeps the part below one
				// billion and user_etc_6 the whole billions, e.g. 2,345,678,901 stores 345,678,901
				// and 2.
				userEtc6 = Math.round((userMoney - tmpMoney) / 1000000000L);

				String userItemSql = "UPDATE user_t SET user_money=" + tmpMoney + ", user_etc_6=" + userEtc6;
				db.execSQL(userItemSql);

				for (int d = 0; d<10; d++){
					if (!updateSendSql[d].equals("empty")){
						logD(updateSendSql[d]);
						db.execSQL(updateSendSql[d]);            //アイテム加算する
					}
				}

				db.setTransactionSuccessful();
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
		}

		//詳細表示
		infoText1 = new Text(34, 20, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg=true;

		//再分解ボタンを表示
		if (999999999999L < userMoney) {
			buttonNgOpen("button/shop/moneyLimit.png", "button/shop/moneyLimit.png", 0, 650, 99999997);
		} else if (saltFlg) {
			buttonNgOpen("button/shop/need.png", "button/shop/need.png", 0, 650, 99999997);
		} else {
			buttonNgOpen("button/shop/decomposeAgain.png", "button/shop/decomposeAgainP.png", 0, 650, 1001);
		}

		//戻る
		buttonOkOpen("button/stop.png", "button/stopP.png" ,0, 750, 1000);

		moneyTextReflesh();

		menuDecomposeDetailOpenFlg=true;
	}

	/**
	 * 901 lists units up to max level 60, 902 lists units above it, 903 lists units with sorder
	 * above 1000, and 911 to 990 match that exact sorder. Any other mode returns an empty
	 * condition.
	 */
	private String getScoutUnitSqlWhere(int scoutMode){
		String tmpStr = "";
		//スカウト一覧の抽出条件

		if (scoutMode == 901) {

			tmpStr = "m.unit_id<>0 AND m.sorder<>0 AND m.sorder<900 AND im.max_lv<=60";

		} else if (scoutMode == 902) {

			tmpStr = "m.unit_id<>0 AND m.sorder<>0 AND m.sorder<900 AND 60<im.max_lv";

		} else if (scoutMode == 903) {

			tmpStr = "m.unit_id<>0 AND 1000<m.sorder";
		} else if ( 910 < scoutMode && scoutMode <= 990 ) {
			tmpStr = "m.unit_id<>0 AND m.sorder="+ scoutMode;
		}

		return tmpStr;
	}

	private void menuNewMemberSelectOpen() {
		logD("MenuScene_menuNewMemberSelectOpen");

		menuMode = 5;
		menuBottomStart();

		// ユニットデータ
		int yPos = 136;   //開始の縦位置
		int xPos = 30;    //開始の横位置
		int cnt = 0;

		String wStr = getScoutUnitSqlWhere(targetTicketId);
		// タイトル用
		listPageScoutMax = 1;

		String sql = "SELECT count(m.unit_id)" +
				" FROM unit_m m" +
				" LEFT OUTER JOIN unit_initial_m im ON m.unit_id=im.unit_id " +
				"WHERE "+
				wStr;

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				// 36 units fit on a page, e.g. 40 units give 2 pages. The float cast keeps the
				// remainder.
				listPageScoutMax = (int) Math.ceil((float)cursor.getInt(0) / (float)36);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// The page is raised to 1 first and then capped, so with no matching units it ends at 0.
		if ( listPageScout < 1)listPageScout = 1;
		if ( listPageScoutMax < listPageScout )listPageScout = listPageScoutMax;
		headlineBoxOpen("スカウトユニット選択（" + listPageScout + "／" + listPageScoutMax + "）", false);

		sql = "SELECT m.unit_id, m.attr, u.unit_id" +
				" FROM unit_m m" +
				" LEFT OUTER JOIN unit_initial_m im ON m.unit_id=im.unit_id" +
				" LEFT OUTER JOIN user_unit_t u ON m.unit_id=u.unit_id" +
				" WHERE "+ wStr + " ORDER BY m.sorder ASC" +
				" LIMIT "+ (36 * (listPageScout -1)) +", "+ 36;
		logD(sql);

		try {
			cursor = db.rawQuery(sql, null);
			while ( cursor.moveToNext() ){
				String charaFile="charas/" + cursor.getInt(0) + ".png";
				shadowList.add(cnt, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
				shadowList.get(cnt).setPosition(xPos-4, yPos+46);
				attachChild(shadowList.get(cnt));

				//ボタンを配置
				buttonList.add(cnt, getBaseActivity().getResourceUtil().getButtonSprite(charaFile, charaFile));
				// A non-null user_unit_t id means the unit is already owned. It is dimmed, tagged
				// 99999997 and given the s0 attribute icon.
				if (cursor.getString(2) == null ) {
					buttonList.get(cnt).setAlpha(1.0f);

					buttonList.get(cnt).setTag( 10000000 + cursor.getInt(0) );   //tagは10000000+unit_id
				} else {
					buttonList.get(cnt).setAlpha(0.2f); //所持済みなら判定上消す処理
					buttonList.get(cnt).setTag(99999997);
				}
				buttonList.get(cnt).setPosition(xPos, yPos);
				buttonList.get(cnt).setOnClickListener(this);
				attachChild(buttonList.get(cnt));
				registerTouchArea(buttonList.get(cnt));

				//アイコンを配置
				if (cursor.getString(2) == null ) {
					iconList.add(cnt, getBaseActivity().getResourceUtil().getSprite("attr/s" + cursor.getInt(1) + ".png"));
				} else {
					iconList.add(cnt, getBaseActivity().getResourceUtil().getSprite("attr/s0.png"));
				}
				iconList.get(cnt).setPosition(xPos-1, yPos-7);
				attachChild(iconList.get(cnt));

				xPos = xPos + 80; //横位置を次へ
				// Six columns fit per row, with x at 30, 110 and so on up to 430. The next step to
				// 510 wraps to a new row 80 lower.
				if (460 <= xPos) {
					yPos = yPos + 80;
					xPos = 30;
				}
				cnt++;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		buttonNum = cnt;
		if ( buttonListMax < buttonNum )buttonListMax = buttonNum;
		if ( shadowListMax < buttonNum )shadowListMax = buttonNum;
		if ( iconListMax < buttonNum )iconListMax = buttonNum;

		//戻る
		if (firstTicketListFlg) {
			buttonOkOpen("button/stop.png", "button/stopP.png", 0, 678, 51);
		} else {
			buttonOkOpen("button/stop.png", "button/stopP.png", 0, 678, 31);
		}

		//前ページへ
		arrowOpen(91, 678, false, 0);

		//次ページへ
		arrowOpen(92, 678, true, 0);

	}
	private void menuNewMemberSelectClose() {
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		for ( int c = 0; c<buttonNum; c++ ) {

			//影を削除
			shadowList.get(c).detachSelf();

			//アイコンを削除
			iconList.get(c).detachSelf();

			//ボタンを削除
			buttonList.get(c).setAlpha(1.0f);
			buttonList.get(c).detachSelf();
			unregisterTouchArea(buttonList.get(c));
		}


		//戻る
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);

		//前ページへ
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);

		//次ページへ
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
	}

}
