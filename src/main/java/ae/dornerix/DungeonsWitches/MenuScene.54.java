package ae.dornerix.DungeonsWitches;

import android.database.SQLException;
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

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private SQLiteDatabase db;

	private int userReviewFlg;

	private int userSnsFlg;

	private int userEtc3;
	private int adBlock;

	private Font fontBlack;

	private Sprite headlineBox;
	private Text headlineBoxText;

	private Text[] buttonListText = new Text[8];
	private ButtonSprite buttonArrowR, buttonArrowL;

	private ArrayList<ButtonSprite> buttonList;

	private int buttonListMax;

	private int menuMode;

	private int listPageOption;
	private int optionButtonNum;
	private int listPageOptionMax;

	private boolean confirmBoxOpenFlg;

	private void menuOptionOpen(){
		menuMode = 51;
		headlineBoxOpen("オプション（" + listPageOption + "／" + listPageOptionMax + "）", true);

		// optionButtonNum is set only for pages 1 and 2; any other page keeps the previous count.
		// Page 2's 8 rows fill buttonListText exactly, so the count must stay at 8 or below.
		if (listPageOption == 1) {
			optionButtonNum = 7;
		} else if (listPageOption == 2) {
			optionButtonNum = 8;
		}

		int y = 130;
		for (int i = 0; i < optionButtonNum; i++) {
			if (listPageOption == 1) {
				// Java binds && tighter than ||, so this greys slot 4 when userReviewFlg is 5 or
				// more, or when it is exactly 3 and userEtc3 is 0.
				if (i == 4 && (5 <= userReviewFlg || userReviewFlg == 3 && userEtc3 == 0)) {
					buttonList.add(i, getBaseActivity().getResourceUtil()
							.getButtonSprite("button/baseNg.png", "button/baseNg.png"));
					buttonList.get(i).setTag(99999997);
				} else if (i != 4 || userSnsFlg < 3) {
					buttonList.add(i, getBaseActivity().getResourceUtil()
							.getButtonSprite("button/base.png", "button/baseP.png"));
					if (i == 0) {
						buttonList.get(i).setTag(101);
					} else if (i == 1) {
						buttonList.get(i).setTag(102);
					} else if (i == 2) {
						buttonList.get(i).setTag(103);
					} else if (i == 3) {
						buttonList.get(i).setTag(104);
					} else if (i == 4) {
						// Only flags 0 and 2 get an action tag; flag 1 keeps the shared tag
						// 99999997 that every greyed row uses.
						if (userSnsFlg == 0) {
							buttonList.get(i).setTag(121);
						} else if (userSnsFlg == 2) {
							buttonList.get(i).setTag(125);
						} else {
							buttonList.get(i).setTag(99999997);
						}
					} else if (i == 5) {
						buttonList.get(i).setTag(105);
					} else if (i == 6) {
						buttonList.get(i).setTag(109);
					} else {
						buttonList.get(i).setTag(99999997);
					}
				} else {
					buttonList.add(i, getBaseActivity().getResourceUtil()
							.getButtonSprite("button/baseNg.png", "button/baseNg.png"));
					buttonList.get(i).setTag(99999997);
				}
			} else if (listPageOption == 2) {
				// Once adBlock is 1, the ad-removal row on page 2 renders greyed and has no
				// purchase tag.
				if (i == 3 && adBlock == 1) {
					buttonList.add(i, getBaseActivity().getResourceUtil()
							.getButtonSprite("button/baseNg.png", "button/baseNg.png"));
					buttonList.get(i).setTag(99999997);
				} else {
					buttonList.add(i, getBaseActivity().getResourceUtil()
							.getButtonSprite("button/base.png", "button/baseP.png"));
					if (i == 0) {
						buttonList.get(i).setTag(116);
					} else if (i == 1) {
						buttonList.get(i).setTag(117);
					} else if (i == 2) {
						buttonList.get(i).setTag(114);
					} else if (i == 3) {
						buttonList.get(i).setTag(113);
					} else if (i == 4) {
						buttonList.get(i).setTag(115);
					} else if (i == 5) {
						buttonList.get(i).setTag(118);
					} else if (i == 6) {
						buttonList.get(i).setTag(106);
					} else if (i == 7) {
						buttonList.get(i).setTag(107);
					} else {
						buttonList.get(i).setTag(99999997);
					}
				}
			}

			// Buttons slide in from the left edge
			float buttonY = y;
			// Start 500 left of the origin so the 0.4 s MoveModifier slides each row in to x 40
			// with y unchanged. Rows step 64 from y 130, so page 1 ends at 514 and page 2 at 578.
			buttonList.get(i).setPosition(-500f, buttonY);
			buttonList.get(i).setOnClickListener(this);
			attachChild(buttonList.get(i));
			registerTouchArea(buttonList.get(i));
			buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f, -500f, 40f, buttonY, buttonY));
			y += 64;
		}

		if (listPageOption == 1) {
			buttonListText[0] = new Text(-486f, 204f, fontBlack, "シナリオログ閲覧",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[1] = new Text(-486f, 268f, fontBlack, "ゲーム設定",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[2] = new Text(-486f, 332f, fontBlack, "ヘルプ",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[3] = new Text(-486f, 396f, fontBlack, "データ管理",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			// The label follows the same flag as the slot 4 tag above: flag 0 shows the retweet
			// offer, any other value shows the anniversary item.
			if (userSnsFlg == 0) {
				buttonListText[4] = new Text(-486f, 460f, fontBlack, "リツイートして特典ゲット",
						new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			} else {
				buttonListText[4] = new Text(-486f, 460f, fontBlack, "一周年記念アイテムゲット",
						new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			}
			buttonListText[5] = new Text(-486f, 524f, fontBlack, "GooglePlayへ移動",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[6] = new Text(-486f, 588f, fontBlack, "アプリを終了する",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		} else if (listPageOption == 2) {
			buttonListText[0] = new Text(-486f, 204f, fontBlack, "ファストチケット購入",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[1] = new Text(-486f, 268f, fontBlack, "ファストチケット対象ユニットリスト",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[2] = new Text(-486f, 332f, fontBlack, "チケット＆育成アイテムセット購入",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[3] = new Text(-486f, 396f, fontBlack, "広告表示解除",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[4] = new Text(-486f, 460f, fontBlack, "直近購入エラー確認/修復",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[5] = new Text(-486f, 524f, fontBlack, "補填アイテム受領窓口",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[6] = new Text(-486f, 588f, fontBlack, "不具合投稿/発生中不具合（外部ページ）",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			buttonListText[7] = new Text(-486f, 652f, fontBlack, "広報用公式Twitter（外部ページ）",
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}

		for (int i = 0; i < optionButtonNum; i++) {
			attachChild(buttonListText[i]);
			// Labels land 14 right of and 10 below their button. Row 2, for example, has its
			// button at (40, 258) and its text at (54, 268).
			float textY = i * 64 + 140;
			buttonListText[i].registerEntityModifier(new MoveModifier(0.4f, -486f, 54f, textY, textY));
		}

		// buttonListMax only grows, so it holds the largest row count any page has shown.
		if (buttonListMax < optionButtonNum) {
			buttonListMax = optionButtonNum;
		}

		menuBottomStart();
		arrowOpen(91, 678, false, 0);
		arrowOpen(92, 678, true, 0);
	}

	private void menuOptionClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		// This detaches exactly optionButtonNum rows, so it must run before a page change alters
		// that count.
		for (int i = 0; i < optionButtonNum; i++) {
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
			buttonListText[i].detachSelf();
		}
		buttonArrowL.detachSelf();
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
	}

    private void m10dlExe(){
        menuBottomStop();

		String sql01 = itemSendSql(401,20);
        String sql02 = itemSendSql(402,5);
        String sql03 = itemSendSql(409,10);
        String sql04 = itemSendSql(12,5);

        // The four grants and the flag write share one transaction. Any SQLException skips
        // setTransactionSuccessful, so endTransaction rolls all of them back together.
        db.beginTransaction();

		try {
			db.execSQL(sql01);
            db.execSQL(sql02);
            db.execSQL(sql03);
            db.execSQL(sql04);

			// Storing 4 moves the flag out of the range that greys slot 4 on page 1 (3 with
			// userEtc3 at 0, or 5 and up).
			userReviewFlg=4;
			db.execSQL("UPDATE user_t SET user_review_flg=" + userReviewFlg);

			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}

        String check0="\n\n";
        //ここから自由文を入れる
        check0=check0+"お陰様で当アプリが\n" +
                "累計10万ダウンロードを達成しました。\n" +
                "これもひとえに皆様の応援のお陰です。\n" +
                "誠にありがとうございます。\n\n";
        check0=check0+"上記に伴い、\n" +
                "ささやかではありますが\n" +
                "特典を用意させて頂きました。\n\n";
        check0=check0+"▽特典アイテム\n" +
                "・エクストラチケット：５枚\n" +
                "・禁呪の書：２０個\n" +
                "・覚醒の書：５個\n" +
                "・初心の書：１０個\n\n";
        check0=check0+"アイテムは直接送付されています。\n" +
                "お手数ですがご確認ください。\n\n" +
                "今後とも精進して参りますので、\n" +
                "何卒よろしくお願い致します。\n\n";
        check0=check0 + "2016年11月18日 山田";
        //自由文ここまで

		confirmBoxOpen(check0, 1000, 0, false);
		// The flag is raised only after the box is built, so it always reflects a box that exists.
		confirmBoxOpenFlg = true;
    }


	private void anniversary1Exe(){
        menuBottomStop();

        String sql01 = itemSendSql(3000,3);
        String sql02 = itemSendSql(2017,5);

        // The two grants and the flag update commit or roll back as one unit.
        db.beginTransaction();

        try {
            db.execSQL(sql01);
            db.execSQL(sql02);

            // Storing 3 fails the userSnsFlg < 3 test, so this reward row is greyed on the next
            // open.
            userSnsFlg = 3;
            db.execSQL("UPDATE user_t SET user_sns_flg=" + userSnsFlg);

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }


        String check0="\n\n";
        //ここから自由文を入れる
        check0=check0+"2020年5月18日を持ちまして、\n" +
                "当アプリは運営開始から\n" +
                "一周年を迎えることができました。\n" +
                "誠にありがとうございます。\n\n";
        check0=check0+"上記に伴い、\n" +
                "ささやかではありますが\n" +
                "特典を用意させて頂きました。\n\n";
        check0=check0+"▽特典アイテム\n" +
                "・オリハルコン：３個\n" +
                "・ゴールドブリアン：５個\n\n";
        check0=check0+"アイテムは直接送付されています。\n" +
                "お手数ですがご確認ください。\n\n" +
                "今後とも精進して参りますので、\n" +
                "何卒よろしくお願い致します。\n\n";
        check0=check0 + "2020年5月18日 山田";
        //自由文ここまで

        confirmBoxOpen(check0, 1000, 0, false);
        confirmBoxOpenFlg = true;
    }

}
