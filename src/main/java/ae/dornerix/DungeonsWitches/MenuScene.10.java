package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import android.database.SQLException;
import java.util.ArrayList;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private boolean menuSpecialQuestStopConfirmFlg;
	private Sprite headlineBox;
	private Text headlineBoxText;
	private Sprite areaMap;
	private Sprite areaMapE1;
	private Sprite areaMapE2;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;
	private ButtonSprite buttonEtc3;
	private int buttonNumField;
	private int buttonNum2;
	private int userEtc5;

	private int areaSelect;
	private int fieldSelect;
	private int placeSelect;
	private int questSelect;
	private int placeCharaNo;
	private int placeCharaMaxNo;

	private ArrayList<ButtonSprite> buttonList;
	private ArrayList<Sprite> shadowList;
	private ArrayList<AnimatedSprite> placeChara;

	private SQLiteDatabase db;

	private Random rnd;


    /**
     * Tears down the field map. The loops rely on buttonNumField, buttonNum2 and placeCharaNo
     * still holding the counts from when the map was opened; a larger count would read past the
     * lists' contents.
     */
    private void menuFieldClose() {

        areaMap.detachSelf();
        areaMapE1.detachSelf();
        areaMapE2.detachSelf();
        headlineBox.detachSelf();
        headlineBoxText.detachSelf();
        for (int i = 0; i < buttonNumField; i++) {
            buttonList.get(i).detachSelf();
            // Detaching only hides a button; unregistering also stops it from receiving touches
            // after the map is closed.
            unregisterTouchArea(buttonList.get(i));
        }
        for (int i = 0; i < buttonNum2; i++) {
            shadowList.get(i).detachSelf();
        }
        for (int i = 0; i < placeCharaNo; i++) {
            placeChara.get(i).detachSelf();
        }
        buttonEtc1.detachSelf();
        unregisterTouchArea(buttonEtc1);
        buttonEtc2.detachSelf();
        unregisterTouchArea(buttonEtc2);
        buttonEtc3.detachSelf();
        unregisterTouchArea(buttonEtc3);
        buttonNg.detachSelf();
        unregisterTouchArea(buttonNg);

        //リソースクイックリセット
        quickResourceReset();

    }

    /**連続クエスト中止確認を開く*/
    private void menuSpecialQuestStopConfirmOpen() {

        // Set before the dialog opens so the confirm answer can be told apart from other confirm
        // boxes in this scene.
        menuSpecialQuestStopConfirmFlg = true;
        confirmBoxOpen(
        		"\n\n\n" +
                "連続クエスト挑戦を中止します。\n" +
                "\n" +
                "挑戦を中止すると、\n" +
                "全ユニットが使用可能状態に戻り、\n" +
                "連続クエスト攻略を最初からやり直せます。\n" +
                "\n" +
                "挑戦中にできなくなっていた\n" +
                "マップ移動や難易度変更も\n" +
                "再度可能になります。\n" +
                "\n" +
                "よろしいですか？", 1000, 2000, true);

    }

    /**連続クエスト中断処理*/
    private void menuSpecialQuestStopExe() {

        //ユーザークエストに入っている連続クエストをすべて除去
        db.beginTransaction();
        // If any statement throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back every delete and update together.
        try {

            //クエストIdを連続クエストで照会
            logD("SELECT u.quest_id FROM user_quest_t u LEFT OUTER JOIN quest_m q ON u.quest_id=q.quest_id WHERE q.quest_type=14");
            Cursor c1 = null;
            try {
                // The WHERE on q.quest_type drops user rows without a quest_m match, so the outer
                // join behaves like an inner join here.
                c1 = db.rawQuery("SELECT u.quest_id FROM user_quest_t u LEFT OUTER JOIN quest_m q ON u.quest_id=q.quest_id WHERE q.quest_type=14", null);
                while (c1.moveToNext()) {

                    //クエストを除去
                    String insert = "DELETE FROM user_quest_t WHERE quest_id=" + c1.getInt(0);
                    logD(insert);
                    db.execSQL(insert);
                }
            } finally { if (c1 != null) c1.close(); }

            //ユーザー難易度をリセット
            db.execSQL("UPDATE user_t SET user_etc_5=0");
            //消費ユニットリセット
            db.execSQL("UPDATE user_unit_t SET etc_2=0");
            // Kept in step with user_t.user_etc_5. This runs before commit, so a failing commit
            // leaves the field at 0 while the table keeps the old value.
            userEtc5 = 0;

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    /**キャラ配置（マップ）*/
    private void placeCharaOpen(boolean shop) {

        // Running index into placeChara and count of characters placed by this call.
        int no = 0;

        //キャラを配置しない条件
        if (areaSelect == 11 && fieldSelect == 2 && placeSelect == 3 && questClearCheck(1112351) && !questClearCheck(1102353)) {}
        else if (areaSelect == 12 && fieldSelect == 1 && questClearCheck(1214351) && !questClearCheck(1200555)) {}
        else if (areaSelect == 21 && fieldSelect == 1 && !questClearCheck(2101253)) {}
        else if (areaSelect == 21 && fieldSelect == 2 && placeSelect == 1 && !questClearCheck(2114151)) {}
        else if (areaSelect == 22 && fieldSelect == 1 && placeSelect != 16 && !(questClearCheck(2201352) && !(questClearCheck(2202253) && !questClearCheck(2214651)))) {}
        else if (areaSelect == 23 && fieldSelect == 2 && !questClearCheck(2302251)) {}
        else if (areaSelect == 23 && fieldSelect == 2 && questClearCheck(2302452) && !questClearCheck(2113357)) {}
        else if (areaSelect == 23 && fieldSelect == 4 && questClearCheck(2304852) && !questClearCheck(2104151)) {}
        else if (areaSelect == 23 && fieldSelect == 4 && (placeSelect == 1 || placeSelect == 2 || placeSelect == 3) && !questClearCheck(2304653)) {}
        else if (areaSelect == 33 && fieldSelect == 2 && questClearCheck(3311154) && !questClearCheck(3302151)) {}
        else if (areaSelect == 33 && fieldSelect == 3 && !questClearCheck(3303451)) {}
        else if (areaSelect == 44 && fieldSelect == 6 && placeSelect == 1 && questClearCheck(4406977) && !questClearCheck(4406156)) {}
        else if (areaSelect == 35 && fieldSelect == 4 && !questClearCheck(4207553)) {}
        else if (areaSelect == 42 && fieldSelect == 5 && !questClearCheck(4205352)) {}
        else if (areaSelect == 42 && fieldSelect == 7 && !questClearCheck(4207153)) {}
        else if (areaSelect == 43 && fieldSelect == 5 && placeSelect == 2 && questClearCheck(4303762) && !questClearCheck(4403255)) {}
        else {

            //配置キャラ取得（ショップ／マップ）
            String selectCol = "SELECT c.chara_id, c.pox_x, c.pox_y, c.disp, c.scale, c.lot FROM ";
            String selectWhere;
            if (shop) { selectWhere = "shop_chara_m c WHERE c.quest_id=" + questSelect; } else { selectWhere = "place_chara_m c WHERE c.area_id=" + areaSelect + " AND c.field_id=" + fieldSelect + " AND c.place_id=" + placeSelect; }
            logD(selectCol + selectWhere);
            Cursor cChara = null;
            try {
                cChara = db.rawQuery(selectCol + selectWhere, null);
                while (cChara.moveToNext()) {

                    //DB取得
                    int chId = cChara.getInt(0);
                    int chPoX = cChara.getInt(1);
                    // Fixed vertical offset of 112 added to every stored y position.
                    int chPoY = cChara.getInt(2) + 112;
                    int chDisp = cChara.getInt(3);
                    int chScale = cChara.getInt(4);
                    // Appearance chance out of 10000; for example, lot 2500 appears about 25% of
                    // the time.
                    int ransu = cChara.getInt(5);

                    //出現確率2倍
                    if (areaSelect == 44 && fieldSelect == 1 && placeSelect == 6 && !questClearCheck(4401651)) {
                        ransu = ransu * 2;
                    }

                    //必ず出現
                    if (areaSelect == 44 && fieldSelect == 1 && placeSelect == 1 && questClearCheck(3518621) && !questClearCheck(4404751)) {
                        // nextInt(10000) never exceeds 9999, so 10000 always passes the check
                        // below.
                        ransu = 10000;
                    }

                    //ランダム
                    if (rnd.nextInt(10000) < ransu) {

                        int intSpC = getSpRandomChara(chId);
                        // Inserted at index no, so the first placeCharaNo entries are always the
                        // ones this map attached.
                        placeChara.add(no, getBaseActivity().getResourceUtil().getAnimatedSprite("chara/" + intSpC + "s.png", 3, 4));
                        if (chScale != 100) {
                            placeChara.get(no).setScale(chScale / 100f);
                            // Recentres the scaled sprite using integer division before
                            // Math.round. For example, scale 150 gives 32*150/200 = 24, so x and y
                            // shift by 24.
                            chPoX -= Math.round(32 * chScale / 200);
                            chPoY -= Math.round(32 * chScale / 200);
                        }
                        placeChara.get(no).setPosition(chPoX, chPoY);
                        // Disp 0 picks a random pose from 1 to 4. Values above 4 leave the sprite
                        // without animation.
                        if (chDisp == 0) { chDisp = rnd.nextInt(4) + 1; }
                        // Each pose loops three frames of one row in the 3x4 sheet.
                        if (chDisp == 1) { placeChara.get(no).animate(new long[] { 300, 300, 300 }, 0, 2, true); }
                        else if (chDisp == 2) { placeChara.get(no).animate(new long[] { 300, 300, 300 }, 9, 11, true); }
                        else if (chDisp == 3) { placeChara.get(no).animate(new long[] { 300, 300, 300 }, 3, 5, true); }
                        else if (chDisp == 4) { placeChara.get(no).animate(new long[] { 300, 300, 300 }, 6, 8, true); }

                        attachChild(placeChara.get(no));
                        no++;

                    }
                }
            } finally { if (cChara != null) cChara.close(); }

        }

        //ショップマップ以外
        if (!shop) {

            //エリア別キャラ配置
            if (areaSelect == 11) {
                // Area helpers receive and return the running index, so their sprites follow the
                // table-driven ones.
                no = placeCharaOpen11(no);
            } else if (areaSelect == 12) {
                no = placeCharaOpen12(no);
            } else if (areaSelect == 21) {
                no = placeCharaOpen21(no);
            } else if (areaSelect == 22) {
                no = placeCharaOpen22(no);
            } else if (areaSelect == 23) {
                no = placeCharaOpen23(no);
            } else if (areaSelect == 33) {
                no = placeCharaOpen33(no);
            } else if (areaSelect == 34) {
                no = placeCharaOpen34(no);
            } else if (areaSelect == 35) {
                no = placeCharaOpen35(no);
            } else if (areaSelect == 42) {
                no = placeCharaOpen42(no);
            } else if (areaSelect == 43) {
                no = placeCharaOpen43(no);
            } else if (areaSelect == 44) {
                no = placeCharaOpen44(no);
            } else if (areaSelect == 45) {
                no = placeCharaOpen45(no);
            } else if (areaSelect == 55) {
                no = placeCharaOpen55(no);
            }
        }

        //カウント更新
        placeCharaNo = no;
        // Keeps the highest count reached on any map, not just the current one.
        if (placeCharaMaxNo < no) { placeCharaMaxNo = no; }

    }

}
