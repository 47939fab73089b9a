package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import android.database.SQLException;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 *
 * メニューのシーン
 *
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	// ボタン類
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;
	private ButtonSprite buttonEtc3;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonOk;

	// リストのボタンとその文字
	private ArrayList<ButtonSprite> buttonList;
	private Text[] buttonListText;
	private int buttonListMax;

	// フォント
	private Font fontBlack;
	private Font fontWhite;

	// 見出し
	private Sprite headlineBox;
	private Text headlineBoxText;

	// 説明ボックス
	private Text infoText1;
	private Sprite informationBox;
	private boolean informationBoxFlg;
	private boolean infoText1Flg;

	// DB
	private SQLiteDatabase db;

	// メニューの状態
	private int menuMode;
	private boolean menuTradeDetailOpenFlg;
	private int questSelect;
	private int shopSelectTrade;

	// リストのページ
	private int listPage;
	private int listPageMax;

	// 項目、装備のリストの最大数
	private int equipButtonListMax;
	private ArrayList<ButtonSprite> equipButtonList;

	// 表示中のボタンの数
	private int buttonNum;
	private int buttonNum2;

	// ショップのアイコン選択を開いているフラグ
	private boolean menuShopItemIconFlg;

	// 表示するテキストの作業用バッファ
	private StringBuilder tmpStr;

	// アイテムアイコンのリスト
	private ArrayList<Sprite> iconList;
	private int iconListMax;

	// 所持金と、その10億単位の桁
	private long userMoney;
	private long userEtc6;

	// まとめて交換する数
	private int eggTradeNum;
	// 交換する余裕があるか
	private boolean eggTradeOkFlg;

	// 選択中のアイテムID
	private int targetId;

	// 分解炉の起動確認を開いたフラグ
	private boolean menuDecomposeStartFlg;

	//////////////////////////// 装飾
	// カーテン
	private Rectangle cartain;

	@SuppressWarnings("unused")
	private void menuItemTradeOpen() {
		logD("MenuScene_menuItemTradeOpen()");
		menuMode = 8;
		menuBottomStart();

		// quest_nameの取得
		String questName = "";

		String sql = "SELECT q.quest_name FROM quest_m q WHERE q.quest_id=" + questSelect;
		logD(sql);
		Cursor cursor = null;

		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				questName = cursor.getString(0);

			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		String shopTra = "";
		// The category filter applies only to this shop quest. For other codes, ids strictly
		// between code*100 and (code+1)*100 match; for example, 104 gives 10400 < id < 10500.
		// Bounds are exclusive, so ids exactly on them never show.
		if (questSelect == 4503202) {
			if (shopSelectTrade == 1) {
				shopTra = " AND t.item_id<1000";
			} else if (shopSelectTrade == 10) {
				shopTra = " AND 1000 < t.item_id AND t.item_id < 10000";
			} else if (shopSelectTrade == 201) {
				shopTra = " AND 20000 < t.item_id AND t.item_id < 30000";
			} else if (shopSelectTrade == 301) {
				shopTra = " AND 30000 < t.item_id AND t.item_id < 40000";
			} else if (shopSelectTrade == 401) {
				shopTra = " AND 40000 < t.item_id AND t.item_id < 50000";
			} else if (shopSelectTrade == 0) {
				shopTra = "";
			} else {
				shopTra = " AND " + shopSelectTrade * 100 + " < t.item_id AND t.item_id < "
						+ (shopSelectTrade + 1) * 100;
			}
		}
		// 全トレード件数を取得
		sql = "SELECT count(t.item_id) FROM trade_m t LEFT OUTER JOIN user_quest_t u ON t.pre_quest_id=u.quest_id WHERE t.quest_id="
				+ questSelect + " AND (t.pre_quest_id=0 OR u.quest_id IS NOT NULL)" + shopTra;

		logD(sql);
		// This is a float so the division by 8 below is not integer division. For example, 17
		// trades give ceil(2.125) = 3 pages.
		float tradeCount = 0;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				tradeCount = cursor.getInt(0);

			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// 全ページ数を設定
		listPageMax = (int) Math.ceil(tradeCount / 8); // 1ページの表示数は8
		// An empty list still has one page, and listPage is clamped into 1..listPageMax before it
		// is used in the OFFSET.
		if (listPageMax <= 0) {
			listPageMax = 1;
		}

			if (listPageMax < listPage) {
				listPage = listPageMax;
			}
		if (listPage <= 0) {
			listPage = 1;

		}

		headlineBoxOpen(questName + "（" + listPage + "／" + listPageMax + "）", true);

		// アイテム名の取得
		int listCount = 0;
		int inputListY = 130;
		// The LIMIT offset follows listPage; page 3 reads rows 16 to 23. This uses the same filter
		// as the count so the page numbers match.
		sql = "SELECT t.item_id, i.name, i.type FROM trade_m t LEFT OUTER JOIN user_quest_t u ON t.pre_quest_id=u.quest_id LEFT OUTER JOIN item_m i ON t.item_id=i.item_id WHERE t.quest_id="
				+ questSelect + " AND (t.pre_quest_id=0 OR u.quest_id IS NOT NULL) " + shopTra
				+ " ORDER BY t.trade_id ASC LIMIT " + (listPage - 1) * 8 + ", 8";
		logD(sql);
		try {
			cursor = db.rawQuery(sql, null);

			while (cursor.moveToNext()) {
				int itemId = cursor.getInt(0);
				String itemName = cursor.getString(1);
				cursor.getInt(2);

				// The tag is 10000000 plus the item id, so the clicked item can be recovered from
				// the button. buttonListText must hold at least 8 entries.
				buttonList.add(listCount, this.getBaseActivity().getResourceUtil()
						.getButtonSprite("button/baseTrade.png", "button/baseTrade.png"));

				buttonList.get(listCount).setPosition(40, inputListY);
				buttonList.get(listCount).setTag(10000000 + itemId);
				buttonList.get(listCount).setOnClickListener(this);
				attachChild(buttonList.get(listCount));
				registerTouchArea(buttonList.get(listCount));

				buttonListText[listCount] = new Text(78, inputListY + 10, fontBlack, itemName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
				attachChild(buttonListText[listCount]);

				iconList.add(listCount, this.getBaseActivity().getResourceUtil().getSprite("item/" + itemId + ".png"));
				iconList.get(listCount).setPosition(54, inputListY + 10);
				attachChild(iconList.get(listCount));

				listCount++;
				inputListY += 64;
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// buttonNum records how many rows were attached so the close method detaches exactly
		// those; the Max fields keep the largest count ever used.
		buttonNum = listCount;
		if (buttonListMax < listCount) {
			buttonListMax = listCount;
		}
		if (iconListMax < listCount) {
			iconListMax = listCount;
		}

		// リスト上のボタン
		buttonEtc1Open("button/stop.png", "button/stopP.png", 0, 678, 1000);
		buttonEtc2Open("button/shop/equipList.png", "button/shop/equipListP.png", 370, 68, 1001);

		if (questSelect == 4503202) {
			buttonEtc3Open("button/shop/icon/" + shopSelectTrade + ".png", "button/shop/icon/" + shopSelectTrade + ".png", 300, 58, 1002);
		} else {
			buttonEtc3Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
		}
		// リストページ切り替えのボタン
		arrowOpen(91, 678, false, 0);
		arrowOpen(92, 678, true, 0);
	}

	@SuppressWarnings("unused")
	private void menuItemTradeClose() {
		// 文字情報の削除
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();

		// アイテム情報
		for (int ii = 0; ii < buttonNum; ii++) {
			iconList.get(ii).detachSelf();
			buttonList.get(ii).detachSelf();
			unregisterTouchArea(buttonList.get(ii));
			buttonListText[ii].detachSelf();
		}
		// ページの切り替えボタンを削除
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);

		// 共通ボタンを削除
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		unregisterTouchArea(buttonEtc3);
	}

	private void menuShopItemIconOpen() {
		int listCount = 0;

		int[] icon = { 0, 1, 10, 101, 102, 104, 105, 106, 107, 121, 122, 141, 142, 143, 201, 301, 401 };

		menuBottomStop();

		// カーテン
		cartain = new Rectangle(0, 0, 540, 960, this.getBaseActivity().getVertexBufferObjectManager());
		cartain.setColor(0, 0, 0);
		cartain.setAlpha(0.6f);
		attachChild(cartain);

		int inputX = 28;
		int inputY = 130;

		for (int ii = 0; ii < icon.length; ii++) {
			equipButtonList.add(ii, this.getBaseActivity().getResourceUtil().getButtonSprite("button/shop/icon/" + icon[ii] + ".png", "button/shop/icon/" + icon[ii] + ".png"));
			// This uses the same 10000000 offset as the trade list tags, so a tag alone does not
			// tell an icon from a trade row.
			equipButtonList.get(ii).setTag(icon[ii] + 10000000);
			equipButtonList.get(ii).setPosition(inputX, inputY);
			equipButtonList.get(ii).setOnClickListener(this);
			attachChild(equipButtonList.get(ii));
			registerTouchArea(equipButtonList.get(ii));

			// 行末のアイコンの後は改行
			if (icon[ii] == 0 || icon[ii] == 10 || icon[ii] == 107 || icon[ii] == 143) {
				inputX = 28;
				inputY += 100;
			} else {
				inputX += 84;
			}

			listCount++;
		}

		// リスト上のボタン
		buttonEtc1Open("button/backL.png", "button/backLP.png", 0, 750, 20000000);

		// buttonNum2 is what the close method loops over, so it must match the number of icons
		// attached.
		buttonNum2 = listCount;
		if (equipButtonListMax < listCount) {
			equipButtonListMax = listCount;
		}

		menuShopItemIconFlg = true;
	}
	@SuppressWarnings("unused")
	private void menuShopItemIconClose() {
		menuShopItemIconFlg = false;

		// カーテン
		cartain.detachSelf();

		// 選択ボタン
		for (int ii = 0; ii < buttonNum2; ii++) {
			equipButtonList.get(ii).detachSelf();
			unregisterTouchArea(equipButtonList.get(ii));
		}

		// 空欄ボタン
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
	}

	// アイテム交換の確認画面
	@SuppressWarnings("unused")
	private void menuItemTradeConfirmOpen() {
		menuBottomStop();

		attachChild(informationBox);
		informationBoxFlg = true;
		eggTradeOkFlg = true;


		// アイテムの説明
		int[] itemDetail = itemDescriptionOpen(targetId, 4, 1);
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		// itemDetail[1] == 0 selects the "need" variants, whose tags differ from the active trade
		// buttons.
		if (itemDetail[1] == 0) {
			if (targetId == 302 || targetId == 303) {
				buttonEtc1Open("button/shop/trade" + eggTradeNum + "Ng.png", "button/shop/trade" + eggTradeNum + "Ng.png", 0, 550, 99999997);
			} else {
				buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
			}
			buttonNgOpen("button/shop/need.png", "button/shop/need.png", 0, 650, 99999997);
		} else {
			if (targetId == 302 || targetId == 303) {
				if (eggTradeOkFlg) {
					buttonEtc1Open("button/shop/trade" + eggTradeNum + ".png", "button/shop/trade" + eggTradeNum + "P.png", 0, 550, 1002);
				} else {
					buttonEtc1Open("button/shop/trade" + eggTradeNum + "Ng.png", "button/shop/trade" + eggTradeNum + "Ng.png", 0, 550, 99999997);
				}
			} else {
				buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
			}
			buttonNgOpen("button/shop/trade.png", "button/shop/tradeP.png", 0, 650, 1001);
		}
		buttonOkOpen("button/stop.png", "button/stopP.png", 0, 750, 1000);
		menuTradeDetailOpenFlg = true;
	}

	@SuppressWarnings("unused")
	private void menuItemTradeConfirmClose() {
		informationBox.detachSelf();
		infoText1.detachSelf();

		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);

		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);

		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		menuTradeDetailOpenFlg = false;
	}


	@SuppressWarnings("unused")
	private void menuItemTradeExe(int num) {
		// DB更新用のクエリを格納するリスト
		String[] sql = { "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty", "empty" }; // 10件分用意
		String sql2 = "empty";
		int baseNum = num;
		eggTradeOkFlg = true;
		menuBottomStop();
		attachChild(informationBox);
		informationBoxFlg = true;
		tmpStr.setLength(0);
		tmpStr.append("\n\nアイテムを交換しました。\n\n▽獲得アイテム\n・");
		tmpStr.append(getItemName(targetId));
		tmpStr.append("：");

		// 獲得アイテムの取得
		int sqlCount = 0;
		String sqlReq = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + targetId;

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sqlReq, null);
			if (cursor.moveToFirst()) {
				tmpStr.append(cursor.getInt(0));
				tmpStr.append("→");
				tmpStr.append(cursor.getInt(0) + num);
				// The new count is computed here from the value read, and an existing row is
				// updated; a missing row is inserted with num as the starting count.
				sql2 = "UPDATE user_item_t SET num=" + (cursor.getInt(0)+num) + " WHERE item_id=" + targetId + ";";
			} else {
				tmpStr.append("0→");
				tmpStr.append(num);
				sql2 = "INSERT INTO user_item_t VALUES (" + targetId + ", " + num + ", 0);";
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// アイテムの減少
		tmpStr.append("\n\n▽渡したアイテム");
		boolean itemGoneFlg = false;
		boolean itemNeedFlg = false;
		int	needCost = 0;
		sqlReq = "SELECT m.need_item_id, m.need_num, u.num, i.name FROM trade_need_m m LEFT OUTER JOIN user_item_t u ON m.need_item_id=u.item_id LEFT OUTER JOIN item_m i ON m.need_item_id=i.item_id WHERE m.item_id=" + targetId;
		logD(sqlReq);
		try {
			cursor = db.rawQuery(sqlReq, null);
			while (cursor.moveToNext()) {
				// 金の処理
				if (cursor.getInt(0) == 0) {
					needCost = cursor.getInt(1);
					tmpStr.append("\n・");
					tmpStr.append(String.format("%,d", userMoney));
					tmpStr.append("Ｇ→");
					tmpStr.append(String.format("%,d", userMoney-(needCost*baseNum)));
					tmpStr.append("Ｇ");
					// itemGoneFlg means this trade of num cannot be paid, so nothing is written.
					// itemNeedFlg means what is left could not pay for one more trade, which picks
					// the "need" button instead of "trade again".
					if (userMoney < needCost*baseNum) {
						itemGoneFlg = true;
					}
					if (userMoney < needCost) {
						itemNeedFlg = true;
					}
				} else {
					tmpStr.append("\n・");
					tmpStr.append(cursor.getString(3));
					tmpStr.append("：");
					int basicValue = 0;
					// u.num is null when the user owns none of the item (no user_item_t row from
					// the LEFT JOIN), so it counts as 0.
					if (cursor.getString(2) != null) {
						basicValue = cursor.getInt(2);
					}
					tmpStr.append(basicValue);
					tmpStr.append("→");

					int remainValue = basicValue - cursor.getInt(1)*baseNum;	// 残った数

					// The clamp to 0 only affects the text. No UPDATE is queued, and itemGoneFlg
					// stops the whole write anyway.
					if (remainValue < 0) {	// 0未満になっている、つまり所持数が足りない
						itemGoneFlg = true;
						remainValue = 0;	// 表示する値は0
					} else {
						sql[sqlCount] = "UPDATE user_item_t SET num=" + remainValue + " WHERE item_id=" + cursor.getInt(0) + ";";
						sqlCount++;
					}
					tmpStr.append(remainValue);
					if (remainValue < cursor.getInt(1)) {
						itemNeedFlg = true;
					}

					// For 302/303, the bulk button is enabled only if what remains still covers
					// eggTradeNum more trades.
					if (targetId == 302 || targetId == 303) {
							if (remainValue < cursor.getInt(1)*eggTradeNum) {
								eggTradeOkFlg = false;
							}
					}
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// On shortage, the built-up text is thrown away and only the shortage message is shown;
		// the database is untouched.
		if (itemGoneFlg) {
			tmpStr.setLength(0);
			tmpStr.append("\n\n交換に必要なアイテムが\n不足しています。");
		} else {
			// The received item, the money and the given items are written in one transaction. On
			// SQLException it ends without being marked successful, so none of the rows change.
			db.beginTransaction();
			try {
				logD(sql2);
				db.execSQL(sql2);
				userMoney -= needCost*baseNum;
				if (userMoney < 0) {
					userMoney = 0;
				}
				// ここでお金も保存
				userEtc6 = Math.round((userMoney - (userMoney%1000000000))/1000000000);
				long userMoney2 = userMoney%1000000000;

				sqlReq = "UPDATE user_t SET user_money=" + userMoney2 +", user_etc_6=" + userEtc6;
				db.execSQL(sqlReq);

				// アイテムの減少
				for (int ii = 0; ii < 10; ii++) {
					if (!sql[ii].equals("empty")) {
						logD(sql[ii]);
						db.execSQL(sql[ii]);
					}
				}
				db.setTransactionSuccessful();
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
		}
		infoText1 = new Text(34, 20, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), this.getBaseActivity().getVertexBufferObjectManager());
		attachChild(infoText1);
		infoText1Flg = true;

		if (itemNeedFlg) {
			if (targetId == 302 || targetId == 303) {
				buttonEtc1Open("button/shop/trade" + eggTradeNum + "Ng.png", "button/shop/trade" + eggTradeNum + "Ng.png", 0, 550, 99999997);
			} else {
				buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
			}
			buttonNgOpen("button/shop/need.png", "button/shop/need.png", 0, 650, 99999997);
		} else {
			if (targetId == 302 || targetId == 303) {
				if (itemGoneFlg) {
					buttonEtc1Open("button/shop/trade" + eggTradeNum + "Ng.png", "button/shop/trade" + eggTradeNum + "Ng.png", 0, 550, 99999997);
				} else {
					if (eggTradeOkFlg) {
						buttonEtc1Open("button/shop/trade" + eggTradeNum + ".png", "button/shop/trade" + eggTradeNum + "P.png", 0, 550, 1002);
					} else {
						buttonEtc1Open("button/shop/trade" + eggTradeNum + "Ng.png", "button/shop/trade" + eggTradeNum + "Ng.png", 0, 550, 99999997);
					}
				}
			} else {
				buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
			}
			buttonNgOpen("button/shop/tradeAgain.png", "button/shop/tradeAgainP.png", 0, 650, 1001);
		}
		buttonOkOpen("button/stop.png", "button/stopP.png", 0, 750, 1000);
		moneyTextReflesh();
		menuTradeDetailOpenFlg = true;
	}

	@SuppressWarnings("unused")
	private void menuItemDecomposeStart() {
		menuDecomposeStartFlg = true;

		int kantoosenoIshiNum = getItemNum(3901);

		tmpStr.setLength(0);
		tmpStr.append("\n\n\n「賢者の石」（所持：");
		tmpStr.append(kantoosenoIshiNum);
		tmpStr.append("）を\n１個消費して\n分解炉を起動します。\n\nよろしいですか？");
		// With no stones, the OK button gets a different tag from the one used when a stone is
		// held.
		if (kantoosenoIshiNum <= 0) {
			confirmBoxOpen(tmpStr.toString(), 99999997, 20000000, true);
		} else {
			confirmBoxOpen(tmpStr.toString(), 10000000, 20000000, true);
		}

	}

	@SuppressWarnings("unused")
	private void menuDecomposeStartExe() {
		// The stone is consumed only while quest 4491120 has no user_quest_t row and at least one
		// item 3901 is held, so repeating the action does nothing.
		if (!questClearCheck(4491120)) {
			if (1 <= getItemNum(3901)) {
				db.beginTransaction();
				// The stone removal and the quest row are in one transaction, so either both
				// happen or neither does.
				try {
					// アイテムの変動
					String s = itemSendSql(3901, -1);
					logD(s);
					db.execSQL(s);

					// クエストの解放
					s = "INSERT INTO user_quest_t (quest_id, diff) VALUES (" + 4491120 + ", " + 4 + ")";
					logD(s);
					db.execSQL(s);

					db.setTransactionSuccessful();
				} catch (SQLException e) {
					e.printStackTrace();
				} finally {
					db.endTransaction();
				}

			}
		}
	}

}
