package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import android.database.SQLException;
import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene
	implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private Font fontWhite;

	private Text infoText1;
	private boolean infoText1Flg;

	private int menuMode;

	private Sprite informationBox;
	private boolean informationBoxFlg;

	// 所持金
	private long userMoney;

	// ユーザ拡張6
	private long userEtc6;

	private int eggTradeNum;
	private boolean eggTradeOkFlg;

	// 効果音
	private Sound pressSound;
	private Sound shopSound;
	private Sound cancellSound;

	// テンポラリ情報１
	private StringBuilder tmpStr;

	private boolean menuItemSaleOpenFlg;
	private boolean menuItemSaleAllOpenFlg;
	private boolean confirmBoxOpenFlg;

	// 対象アイテムID
	private int targetId;

	private SQLiteDatabase db;

	HashMap<Integer, String> eType;

	/**
	 * Sells one unit of targetId, updates the stored count and balance, and shows the result with
	 * sell-again, stop and clear buttons.
	 */
	private void itemSaleExe() {
		KeyListenScene scene = this;
		// The box is attached before infoText1 so that the text is drawn on top of it.
		scene.attachChild(informationBox);
		this.informationBoxFlg = true;

		// 保持数検索
		String sql;
		long itemPrize = 0;
		String itemName = "";

		int itemNum = 0;
		sql = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + targetId;
		Cursor c = null;
		try {
			c = db.rawQuery(sql, null);
			if (c.moveToFirst()) {
				itemNum = c.getInt(0);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}

		sql = "SELECT m.name, m.prize FROM item_m m WHERE m.item_id=" + targetId;
		try {
			c = db.rawQuery(sql, null);
			if (c.moveToNext()) {
				// Multiplying by 100 and dividing by 100 leaves the stored price as it is, e.g.
				// 250 stays 250.
				itemPrize = Math.round(c.getInt(1) * 100L / 100L);
				itemName = c.getString(0);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}

		// The old balance is kept both to undo an over-cap sale and to show the before and after
		// amounts.
		long backUpUserMoney = userMoney;
		userMoney += itemPrize;
		// The balance may not exceed 999,999,999,999. If this sale would push it past that, the
		// balance is restored, nothing is written to the database and only a refusal message is
		// built.
		if (999999999999l < userMoney) {
			userMoney = backUpUserMoney;
			cancellSound.play();
			tmpStr.setLength(0);
			tmpStr.append("\n所持金が上限を越えてしまうため、\n「");
			tmpStr.append(itemName);
			tmpStr.append("」を\n");
			tmpStr.append(String.format("%,d", itemPrize));
			tmpStr.append("Ｇで\n売却できませんでした。");
		} else {
			shopSound.play();
			db.beginTransaction();
			// The stored count is never written below zero.
			itemNum -= 1;
			if (itemNum < 0) {
				itemNum = 0;
			}
			try {
				sql = "UPDATE user_item_t SET num=" + itemNum + " WHERE item_id="
						+ targetId + ";";
				db.execSQL(sql);

				// The balance is stored in two columns: user_money keeps the last nine digits and
				// user_etc_6 the billions, e.g. 12,345,678,901 is written as 345,678,901 and 12.
				long user_money_refresh = userMoney % 1000000000;
				userEtc6 = Math.round((userMoney - user_money_refresh) / 1000000000);
				sql = "UPDATE user_t SET user_money=" + user_money_refresh
						+ ", user_etc_6=" + userEtc6;
				db.execSQL(sql);
				db.setTransactionSuccessful();
			} catch (SQLException e1) {
				e1.printStackTrace();
			} finally {
				db.endTransaction();
			}
			tmpStr.setLength(0);
			tmpStr.append("\n「");
			tmpStr.append(itemName);
			tmpStr.append("」を\n");
			tmpStr.append(String.format("%,d", itemPrize));
			tmpStr.append("Ｇで売却しました。\n\n");
			tmpStr.append(itemName);
			tmpStr.append("：");
			tmpStr.append(itemNum + 1);
			tmpStr.append("→");
			tmpStr.append(itemNum);
			tmpStr.append("\n所持金：\n　");
			tmpStr.append(String.format("%,d", backUpUserMoney));
			tmpStr.append("→\n　");
			tmpStr.append(String.format("%,d", userMoney));
			moneyTextReflesh();
		}
		infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(),
				new TextOptions(HorizontalAlign.LEFT),
				getBaseActivity().getVertexBufferObjectManager());
		scene.attachChild(infoText1);
		this.infoText1Flg = true;
		// Selling again is offered only while at least one item is left. Otherwise the Ng image is
		// shown with the same id as the other inactive buttons.
		if (1 <= itemNum) {
			buttonOkOpen("button/shop/saleAgain.png",
					"button/shop/saleAgainP.png", 0, 650, 1001);
		} else {
			buttonOkOpen("button/shop/saleAgainNg.png",
					"button/shop/saleAgainNg.png", 0, 650, 99999997);
		}
		buttonNgOpen("button/stop.png", "button/stopP.png", 0, 750, 1000);
		buttonEtc1Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
		menuItemSaleOpenFlg = true;
	}

	/**
	 * Only asks for confirmation. The count shown is read now, and itemSaleAllExe reads it again
	 * when it runs.
	 */
	private void itemSaleAllConfirm() {
		int no = getItemNum(targetId);
		String sql = "";
		long itemPrize = 0;
		String itemName = "";

		sql = "SELECT m.name, m.prize FROM item_m m WHERE m.item_id=" + targetId;
		Cursor c = null;
		try {
			c = db.rawQuery(sql, null);
			if (c.moveToNext()) {
				itemPrize = Math.round(c.getInt(1) * 100L / 100L);
				itemName = c.getString(0);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}

		pressSound.play();
		// SE
		tmpStr.setLength(0);
		tmpStr.append("\n「");
		tmpStr.append(itemName);
		tmpStr.append("」（");
		tmpStr.append(no);
		tmpStr.append("個）を\n１個");
		tmpStr.append(String.format("%,d", itemPrize));
		tmpStr.append("Ｇで\n");
		tmpStr.append("売れるだけ全て売却します。\n\nよろしいですか？");

		// 確認ボックスオープン
		confirmBoxOpen(tmpStr.toString(), 1000, 2000, true);
		menuItemSaleAllOpenFlg = true;
	}

	/**
	 * Sells as many units of targetId as the balance cap allows and reports the result in a
	 * confirm box.
	 */
	private void itemSaleAllExe(){
		// 売却前の所持金
		long backUpUserMoney = this.userMoney;
		// そもそもアイテム本数を取得
		int itemNum = getItemNum(targetId);
		String sql = "";
		long itemPrize = 0;
		String itemName = "";

		sql = "SELECT m.name, m.prize FROM item_m m WHERE m.item_id=" + targetId;
		Cursor c = null;
		try {
			c = db.rawQuery(sql, null);
			if (c.moveToNext()) {
				itemPrize = Math.round(c.getInt(1) * 100L / 100L);
				itemName = c.getString(0);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}

		// 最大所持金を上限にして残り何本処理するか算出
		boolean moneyOver = false;

		int no = itemNum;
		int loopCnt = 0;
		// Items are sold one at a time, and selling stops before the sale that would pass the cap.
		// E.g. with 999,999,999,000 G, a price of 300 and 5 owned, 3 are sold, the balance ends at
		// 999,999,999,900, 2 remain and moneyOver is set.
		while (loopCnt < itemNum) {
			if (999999999999l < userMoney + itemPrize) {
				moneyOver = true;
				break;
			} else {
				if (no > 0) {
					userMoney += itemPrize;
					no -= 1;
					loopCnt += 1;
				} else {
					break;
				}
			}
		}
		// The database is written only if at least one item was sold. At a price of 0 the cap is
		// never reached, so every owned item is sold.
		if (1 <= loopCnt) {
			// 所持金と数量を更新
			db.beginTransaction();
			try {
				// no is the count left after the loop, not the number sold.
				sql = "UPDATE user_item_t SET num="+no+" WHERE item_id="+targetId+";";
				db.execSQL(sql);

				// Same nine-digit split as in the single sale.
				long user_money_refresh = userMoney % 1000000000;
				userEtc6 = Math.round( (userMoney - user_money_refresh) / 1000000000 );
				sql = "UPDATE user_t SET user_money="+user_money_refresh+", user_etc_6="+userEtc6;
				db.execSQL(sql);
				db.setTransactionSuccessful();
			} catch (SQLException e1) {
				e1.printStackTrace();
			} finally {
				db.endTransaction();
			}
			moneyTextReflesh();
		}

		tmpStr.setLength(0);
		tmpStr.append("\n「");
		tmpStr.append(itemName);
		tmpStr.append("」（");
		tmpStr.append(loopCnt);
		tmpStr.append("個）を\n");
		tmpStr.append(String.format("%,d", itemPrize));
		tmpStr.append("Ｇで売却しました。\n\n");
		tmpStr.append(itemName);
		tmpStr.append("：");
		tmpStr.append(itemNum);
		tmpStr.append("→");
		tmpStr.append(no);
		tmpStr.append("\n所持金：\n　");
		tmpStr.append(String.format("%,d", backUpUserMoney));
		tmpStr.append("→\n　");
		tmpStr.append(String.format("%,d", userMoney));

		if(moneyOver){
			tmpStr.append("\n\n※所持金上限を超える分は\n　売却できませんでした。");
		}
		confirmBoxOpen(tmpStr.toString(), 3001, 99999997, false);
		confirmBoxOpenFlg = true;
	}

	// アイテム説明表示
	// itemMode
	//  1:価格表示
	//  2:売却確認
	//  3:閉じるボタンのみ
	//  4:交換
	//  5:分解
	//  その他:説明表示と操作ボタン
	// 返り値
	//       0: 所持数
	//       1: 現在値段（交換・分解時は素材充足フラグ）
	//       2: ef1
	private int[] itemDescriptionOpen(int itemId, int itemMode, int buyNum) {
		int[] retInt = new int[3];
		int haveNum = 0;
		int nowPrize = 0;
		// 1個あたりの値段
		long itemPrize = 0;
		String itemName = "";
		int ef1=0;
		int protectFlg = 0;
		// テンポラリ情報１
		tmpStr.setLength(0);
		String sql = "";
		// Ids up to 10000 take the unit query. Larger ids also show type and effect values.
		if (10000 >= itemId) {
			// unit
			sql = "SELECT u.item_id, u.num, m.name, m.type, m.text, u.protect_flg, m.prize, m.ef1 FROM item_m m LEFT OUTER JOIN user_item_t u ON u.item_id=m.item_id WHERE m.item_id="
					+ itemId;
			logD(sql);
			Cursor c = null;
			try {
				c = db.rawQuery(sql, null);
				if (c.moveToNext()) {
					itemName = c.getString(2);
					// The LEFT OUTER JOIN returns a null u.item_id when the item is not owned, so
					// the count and protect flag stay 0.
					if (c.getString(0) != null) {
						haveNum = c.getInt(1);
						protectFlg = c.getInt(5);
					} else {
						haveNum = 0;
					}
					nowPrize = c.getInt(6) * buyNum;
					itemPrize = c.getInt(6);
					ef1 = c.getInt(7);

					// アイテム名取得
					tmpStr.append("\n■");
					tmpStr.append(itemName);
					tmpStr.append("（");
					tmpStr.append(haveNum);
					tmpStr.append("個）");

					tmpStr.append("\n\n");
					// テキスト
					tmpStr.append(brInsert(c.getString(4), 24));
					if (nowPrize <= 0) {
						tmpStr.append("\n【売却不可】");
					}
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		} else {
			// item
			sql = "SELECT u.item_id, u.num, m.name, m.type, m.prize, m.ef1, m.ef2, m.ef3, m.ef4, m.text, u.protect_flg FROM item_m m LEFT OUTER JOIN user_item_t u ON u.item_id=m.item_id WHERE m.item_id="
					+ itemId;
			logD(sql);
			Cursor c = null;
			try {
				c = db.rawQuery(sql, null);
				if (c.moveToFirst()) {
					itemName = c.getString(2);
					if (c.getString(0) != null) {
						haveNum = c.getInt(1);
						protectFlg = c.getInt(10);
					}

					nowPrize = c.getInt(4) * buyNum;
					itemPrize = c.getInt(4);

					// 種別表示
					tmpStr.append("\n【");

					int prefixInt = c.getInt(3);

					// For a type above 100, the hundreds digit picks the category label, e.g. 305
					// shows eType(3) followed by eType(305). A type of 100 or less, including
					// exactly 100, shows eType(5).
					if (100 < prefixInt) {
						int prefixIntTemp = (prefixInt - (prefixInt % 100)) / 100;

						tmpStr.append(eType.get(prefixIntTemp));
						tmpStr.append("-");
						tmpStr.append(eType.get(c.getInt(3)));
					} else {
						tmpStr.append(eType.get(5));
					}
					tmpStr.append("】");

					tmpStr.append("\n");
					tmpStr.append(itemName);
					tmpStr.append("（");
					tmpStr.append(haveNum);
					tmpStr.append("個）");

					tmpStr.append("\n");
					if (c.getInt(5) != 0) {
						tmpStr.append("ＳＰ：");
						tmpStr.append(c.getInt(5));
						tmpStr.append("％\n");
					}
					if (c.getInt(6) != 0) {
						tmpStr.append("攻撃：");
						tmpStr.append(c.getInt(6));
						tmpStr.append("％\n");
					}
					if (c.getInt(7) != 0) {
						tmpStr.append("防御：");
						tmpStr.append(c.getInt(7));
						tmpStr.append("％\n");
					}
					if (c.getInt(8) != 0) {
						tmpStr.append("速度：");
						tmpStr.append(c.getInt(8));
						tmpStr.append("％\n");
					}

					// テキスト
					tmpStr.append(brInsert(c.getString(9), 24));
					// 売却不可
					if (nowPrize <= 0) {
						tmpStr.append("\n【売却不可】");
					}
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}

		if (itemMode == 1) {
			tmpStr.append("\n\n価格：");
			tmpStr.append(String.format("%,d", nowPrize));
			tmpStr.append("Ｇ");
		} else if (itemMode == 2) {
			// 値段処理
			if ((itemPrize != 0) && (itemId != 390001)) {
				long salePrize = itemPrize * 100 / 100;
				tmpStr.append("\n\n上記アイテムを\n");
				tmpStr.append(String.format("%,d", salePrize));
				tmpStr.append("Ｇで売却します。\n\nよろしいですか？");
			}
		} else if (itemMode == 3) {
			buttonOkOpen("button/close.png", "button/closeP.png", 0, 750, 10000000);
		} else if ((itemMode == 4) || (itemMode == 5)) {
			// いずれかの素材が不足している場合、可能フラグoffに
			boolean materialFullFlag = true;

			if (itemMode == 4) {
				tmpStr.append("\n\n\n▽要求アイテムリスト");
			} else {
				tmpStr.append("\n\n\n▽構成アイテムリスト");
			}
			sql = "SELECT m.need_item_id, m.need_num, u.num, i.name FROM trade_need_m m LEFT OUTER JOIN user_item_t u ON m.need_item_id=u.item_id LEFT OUTER JOIN item_m i ON m.need_item_id=i.item_id WHERE m.item_id="
					+ itemId;
			logD(sql);
			Cursor c = null;
			try {
				c = db.rawQuery(sql, null);
				while (c.moveToNext()) {
					// A need_item_id of 0 is a money requirement, and need_num is then the amount
					// in G. In trade mode it is checked against the current balance.
					if (c.getInt(0) == 0) {
						if (itemMode == 4) {
							if (userMoney < c.getInt(1)) {
								materialFullFlag = false;
							}
						}
						tmpStr.append("\n・");
						tmpStr.append(String.format("%,d", c.getInt(1)));
						tmpStr.append("Ｇ");
					} else {
						int tmpNeedHaveNum = 0;
						if (c.getString(2) != null) {
							tmpNeedHaveNum = c.getInt(2);
						}
						if (itemMode == 4) {
							// 一つでも必要数に満たなければ交換不可
							if (tmpNeedHaveNum < c.getInt(1)) {
								materialFullFlag = false;
							}
						}
						tmpStr.append("\n・");
						tmpStr.append(c.getString(3));
						tmpStr.append("：");
						tmpStr.append(c.getInt(1));
						tmpStr.append("個（所持：");
						tmpStr.append(tmpNeedHaveNum);
						tmpStr.append("）");
						// エサの場合特殊仕様
						if (((targetId == 302)||(targetId == 303))&&(itemMode == 4)) {
							if (tmpNeedHaveNum < (c.getInt(1) * eggTradeNum)) {
								eggTradeOkFlg = false;
							}
						}

					}
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
			// 交換・分解時は値段の代わりに素材充足フラグを返す
			nowPrize = materialFullFlag ? 1 : 0;
			tmpStr.append("\n\n「");
			tmpStr.append(itemName);
			if (itemMode == 4) {
				tmpStr.append("」と\n要求アイテムを交換します。\n\nよろしいですか？");
			} else {
				tmpStr.append("」を\n構成アイテムに分解します。\n\nよろしいですか？");
			}
		}

		// Only modes outside 1 to 5 attach the text and buttons here. Modes 1, 2, 4 and 5 only
		// fill tmpStr for the caller, and mode 3 adds just a close button.
		if ((itemMode != 1) && (itemMode != 2) && (itemMode != 3) && (itemMode != 4) && (itemMode != 5)) {
			infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(),
					new TextOptions(HorizontalAlign.LEFT),
					this.getBaseActivity().getVertexBufferObjectManager());
			this.attachChild(infoText1);
			this.infoText1Flg = true;

			// ユニットメニュー
			if (menuMode == 34) {
				buttonNgOpen("button/clear.png", "button/clear.png", 0, 0, 99999997);

				// ミラーボタン開放
				buttonEtc1Open("button/mirror.png", "button/mirrorP.png", 0, 650, 4000);
				buttonEtc2Open("button/clear.png", "button/clear.png", 0, 0, 99999997);

			} else {
				
				// 使用ボタン
				if(haveNum <= 0) {
					// 未所持の場合
					buttonNgOpen("button/useNg.png", "button/useNg.png", 0, 450, 99999997);
				}else{
					// 使用出来るアイテムか分岐
					if (((itemId < 100) || (itemId == 901) || (itemId == 902) || (itemId == 903) || ((910 < itemId)&&(itemId < 930)))) {
						// The click id carries the item id as an offset: 10000000 for use,
						// 30000000 for protect and 40000000 for trash.
						buttonNgOpen("button/use.png", "button/useP.png", 0, 450, 10000000 + itemId);
					}else{
						// 使用出来ないアイテム
						buttonNgOpen("button/clear.png", "button/clear.png", 0, 450, 99999997);
					}
				}
				// 保護ボタン
				if (protectFlg == 0) {
					// 保護なしだから有り
					buttonEtc1Open("button/unit/protect.png", "button/unit/protectP.png", 0, 550, 30000000 + itemId);
				} else {
					// 保護有りだから無し
					buttonEtc1Open("button/unit/protectOff.png", "button/unit/protectOffP.png", 0, 550, 30000000 + itemId);
				}

				// 捨てるボタン
				if((haveNum <= 0)||(protectFlg == 1)||(itemId == 11)||((3500 < itemId)&&(itemId < 4000))||(itemId == 40191)){
					buttonEtc2Open("button/unit/trashNg.png", "button/unit/trashNg.png", 0, 650, 99999997);
				}else{
					buttonEtc2Open("button/unit/trash.png", "button/unit/trashP.png", 0, 650, 40000000 + itemId);
				}
			}
			// とじるボタン
			buttonOkOpen("button/close.png", "button/closeP.png", 0, 750, 10000000);
		}
		retInt[0] = haveNum;
		retInt[1] = nowPrize;
		retInt[2] = ef1;
		return retInt;
	}
}
