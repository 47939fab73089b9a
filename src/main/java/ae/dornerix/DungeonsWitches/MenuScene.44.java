package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Menu scene that builds its windows from database rows. Every button uses this class as its click
 * listener, and clicks are told apart by the button's tag.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

    /**
     * Every query below is built by joining int values into the SQL text.
     */
    private SQLiteDatabase db;

    private Font fontWhite;                //フォント・白
    private Font fontBlack;                //フォント・黒
    private BitmapFont bitmapFontS;        //ビットマップフォント・小
    private StringBuilder tmpStr;          //String ビルダー

    private int menuMode;                  //現在のメインモード
    private int targetUnitId;              //選択中ユニットの id(装備変更時等に使用)
    private int targetEquip;               //選択中装備種別(1=武具、2=腕防具/外套、3=胴衣、4=頭防具/装飾)
    private int targetId;
    private int iconListMax;
    private int listPageSub;               //補助メニューの選択ページ
    private int listPageSubMax;            //補助メニューの最大ページ数
    private int listPageEquip;             //装備画面の選択ページ
    private int listPageEquipMax;          //装備画面の最大ページ数

    private boolean statusBoxFlg;          //ステータスボックス描画状態
    private boolean infoText1Flg;          //情報テキスト 1 描画状態
    private boolean unitDetailIconFlg;     //ユニット詳細アイコンの描画状態

    private int buttonNum;                      //ボタン数
    private ButtonSprite buttonOk;              //決定ボタン
    private ButtonSprite buttonEtc1;            //その他ボタン 1
    private ButtonSprite buttonArrowR;          //矢印ボタン（右）
    private ButtonSprite buttonArrowL;          //矢印ボタン（左）

    private ArrayList<ButtonSprite> buttonList; //ボタンリスト
    private ArrayList<Sprite> shadowList;       //シャドーリスト
    private ArrayList<Sprite> iconList;         //アイコンリスト
    private ArrayList<Sprite> favoriteList;     //お気に入りアイコンリスト
    private Sprite headlineBox;                 //ヘッドラインボックス
    private Text headlineBoxText;               //ヘッドラインボックスのテキスト

    private Sprite statusBox;                   //ステータスボックス
    private Text[] statusText;                  //ステータス情報テキスト
    private Sprite unitDetailIcon;
    private int buttonListMax;                  //ボタンリストの最大数
    private Text[] buttonListText;              //ボタンリストのテキスト
    private Text infoText1;
    private int shadowListMax;
    private int favoriteListMax;

    private int sortUnitList;              //ユニットリストの整列状態
    private String[] stRank;               //ステータスランク

    /**
     * If a type has no entry here, string joining writes "null" into the headline.
     */
    HashMap<Integer, String> eType;        //装備種別名マップ

    //=============================================
    // 装備ウィンドウを開く
    //=============================================
    private void menuEquipSelectOpen(){
        logD("MenuScene_menuEquipSelectOpen");

        // The mode value selects how later input is handled while this window is open.
        menuMode = 23;                                         //モード設定

        int subMenuY = 130;                                    //メニュー描画 Y 座標初期値

        // The column name comes from targetEquip, so it must match an existing equip_ column. For
        // example, 2 reads equip_2.
        tmpStr.setLength(0); // クリア
        tmpStr.append("SELECT u.equip_");
        tmpStr.append(targetEquip);
        tmpStr.append(" FROM user_unit_t u");
        tmpStr.append(" WHERE u.unit_id=");
        tmpStr.append(targetUnitId);
        String strSQL = tmpStr.toString();
        logD(strSQL);
        // Stays 0 when the unit row is missing. Item 0 is excluded by every list query, so nothing
        // is then marked as equipped.
        int targetEquipId = 0;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(strSQL, null);
            if (cursor.moveToFirst()) {
                targetEquipId  = cursor.getInt(0);
            }
        } finally {
            if (cursor!=null) {
                cursor.close();
                cursor = null;
            }
        }

        boolean shieldSkillFlg = false;                        //盾スキルフラグ
        boolean heavyShieldSkillFlg = false;                   //重盾スキルフラグ
        String effectInfoStr = "";                             //効果情報(装備可否の情報)
        // The builder still holds the query above. It is cleared and reused for the type filter,
        // which opens with " AND (" and is closed further down.
        tmpStr.setLength(0); // クリア
        if (targetEquip == 1) {                                //武器選択
            tmpStr.append(" AND (");
            String equipStr = "SELECT u.weapon FROM unit_m u WHERE u.unit_id=" + targetUnitId;
            logD(equipStr);
            try {
                cursor = db.rawQuery(equipStr, null);
                effectInfoStr = " - ";
                while (cursor.moveToNext()) {
                    tmpStr.append("e.type=");
                    tmpStr.append(cursor.getInt(0));
                    // One name is added per allowed weapon type, and it appears in the headline.
                    effectInfoStr += eType.get(cursor.getInt(0)) + " ";
                }
            } finally {
                if (cursor!=null) {
                    cursor.close();
                    cursor = null;
                }
            }
            tmpStr.append(")");
        } else if (targetEquip == 2) {                         //盾選択(盾↔重盾)
            tmpStr.append(" AND (e.type=201 OR e.type=202");
        } else if (targetEquip == 3) {                         //胴選択（鎧装備可能チェック）
            tmpStr.append(" AND (e.type=301");
        } else if (targetEquip == 4){                          //頭選択（兜装備可能チェック）
            tmpStr.append(" AND (e.type=401 OR e.type=402");
        }

        if (targetEquip != 1) {
            // ORDER BY makes 90001 come before 90002, so heavyShieldSkillFlg is already set when
            // the 90002 row decides between adding 203 alone or 203 and 204.
            String strSQL2 = "SELECT u.skill_id FROM unit_skill_t u WHERE (u.skill_id=90001 OR u.skill_id=90002) AND u.unit_id=" + targetUnitId + " ORDER BY u.skill_id";
            logD(strSQL2);
            try {
                cursor = db.rawQuery(strSQL2, null);
                while (cursor.moveToNext()) {

                    // Skill 90001 widens body to types 302/303 and head to 403. It also sets the
                    // flag used by the shield branch and by the body and head notices below.
                    if (cursor.getInt(0) == 90001) {                   //重〜スキルの確認
                        if (targetEquip == 3){                         //胴選択（鎧装備可能チェック）
                            effectInfoStr += " - \u93a7\u88c5\u5099\u53ef\u80fd";
                            tmpStr.append(" OR e.type=302 OR e.type=303");
                        } else if (targetEquip == 4){                  //頭選択（兜装備可能チェック）
                            effectInfoStr += " - 兜装備可能";
                            tmpStr.append(" OR e.type=403");
                        }
                        heavyShieldSkillFlg = true;                    //重盾装備スキルあり
                    }

                    if (cursor.getInt(0) == 90002) {                   //〜盾スキルの確認
                        if (targetEquip == 2) {                        //盾選択(盾↔重盾)
                            // This depends on the ORDER BY above. If 90002 were read first, a unit
                            // with both skills would get only 203.
                            if (heavyShieldSkillFlg != true) {         //盾だけ(盾装備スキルのみ、重盾は装備できない)
                                effectInfoStr += " - 盾装備可能";
                                tmpStr.append(" OR e.type=203");
                            } else {                                   //盾＆重盾装備可能
                                effectInfoStr += " - 重盾装備可能";
                                tmpStr.append(" OR e.type=203 OR e.type=204");
                            }
                        }
                        shieldSkillFlg = true;                         //盾装備スキルあり
                    }
                }
            } finally {
                if (cursor!=null)
                {
                    cursor.close();
                    cursor = null;
                }
            }
            // Closes the group opened by the 2, 3 or 4 branch above, after any OR terms the skills
            // added.
            tmpStr.append(")");
        }
        // The same filter goes into both the count and the list query, so the page count matches
        // the rows that can be listed.
        String equipFilterStr = tmpStr.toString();             //装備種別の絞り込み条件

        //盾チェック
        if (targetEquip == 2) {                                //盾選択
            // The notice is only added when the 90002 row was never seen.
            if (shieldSkillFlg != true) {                      //盾装備スキルが無いなら
                effectInfoStr += " - 盾装備不可";
            }
        } else if (targetEquip == 3) {                         //胴選択（鎧装備可能チェック）
            if (heavyShieldSkillFlg != true) {                 //重盾装備スキルが無いなら
                effectInfoStr += " - \u93a7\u88c5\u5099\u4e0d\u53ef";
            }
        } else if (targetEquip == 4){                          //頭選択（兜装備可能チェック）
            if (heavyShieldSkillFlg != true) {                 //重盾装備スキルが無いなら
                effectInfoStr += " - 兜装備不可";
            }
        }

        //全件数取得
        listPageEquipMax = 1;                                  //最大ページを初期化
        // "u.num <> 0 OR item_id = equipped" keeps the equipped item listed even when none are
        // left in stock.
        strSQL = "SELECT count(u.item_id)"
                    + " FROM user_item_t u LEFT OUTER JOIN item_m e ON u.item_id=e.item_id"
                    + " WHERE u.item_id<>0 AND (u.num <> 0 OR u.item_id=" + targetEquipId + ")"
                    + equipFilterStr;
        logD(strSQL);
        try {
            cursor = db.rawQuery(strSQL, null);
            if (cursor.moveToFirst()) {
                // Seven items per page, using float division. For example, 15 items give
                // ceil(15/7) = 3 pages. 0 items give 0, which is raised to 1.
                listPageEquipMax = (int)Math.ceil((float)cursor.getInt(0) / 7);
                if (listPageEquipMax == 0) {
                    listPageEquipMax = 1;
                }
            }
        } finally {
            if (cursor!=null) {
                cursor.close();
                cursor = null;
            }
        }

        //ページ数補正
        if (listPageEquip < 1){
            listPageEquip = 1;
        }
        // The page is kept within 1..max before it is used for the LIMIT offset below, so the
        // offset is never negative.
        if (listPageEquipMax < listPageEquip) {
            listPageEquip = listPageEquipMax;
        }

        //ヘッドライン表示
        if (targetEquip == 1) {
            //武器選択ウインドウ
            headlineBoxOpen("　　　武具（" + listPageEquip + "／" + listPageEquipMax + "）" + effectInfoStr, false);
        } else if (targetEquip == 2) {
            //盾選択ウインドウ
            headlineBoxOpen("　　　腕防具/外套（" + listPageEquip + "／" + listPageEquipMax + "）" + effectInfoStr, false);
        } else if (targetEquip == 3) {
            //胴選択ウインドウ
            headlineBoxOpen("　　　胴衣（" + listPageEquip + "／" + listPageEquipMax + "）" + effectInfoStr, false);
        } else if (targetEquip == 4) {
            //兜選択ウインドウ
            headlineBoxOpen("　　　頭防具/装飾（" + listPageEquip + "／" + listPageEquipMax + "）" + effectInfoStr, false);
        }

        //ユニット詳細アイコン
        strSQL = "SELECT u.unit_id"
                    + " FROM user_unit_t u"
                    + " WHERE u.unit_id=" + targetUnitId;
        try {
            cursor = db.rawQuery(strSQL, null);
            if (cursor.moveToFirst()) {
                //アイコン作成
                unitDetailIcon = getBaseActivity().getResourceUtil().getSprite("charas/" + cursor.getInt(0) + ".png");
                unitDetailIcon.setPosition(16, 60);
                attachChild(unitDetailIcon);
                unitDetailIconFlg = true;
            }
        } finally {
            if (cursor!=null)
            {
                cursor.close();
                cursor = null;
            }
        }

        //ボタン作成
        tmpStr.setLength(0);
        tmpStr.append("SELECT u.item_id, u.num, e.name");
        tmpStr.append(" FROM user_item_t u");
        tmpStr.append(" LEFT OUTER JOIN item_m e ON u.item_id=e.item_id");
        tmpStr.append(" WHERE u.item_id<>0 AND (u.num <> 0 OR u.item_id=");
        tmpStr.append(targetEquipId);
        tmpStr.append(")");
        tmpStr.append(equipFilterStr);
        tmpStr.append(" ORDER BY e.prize DESC, e.sort ASC, e.kana ASC");
        tmpStr.append(" LIMIT ");
        // The offset is (page - 1) * 7. For example, page 3 skips 14 rows.
        tmpStr.append((listPageEquip - 1) * 7);
        tmpStr.append(", ");
        tmpStr.append(7);
        strSQL = tmpStr.toString();
        logD(strSQL);
        try {
            cursor = db.rawQuery(strSQL, null);
            int buttonCounter = 0;
            while (cursor.moveToNext()) {
                buttonList.add(buttonCounter, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png", "button/baseP.png"));
                // The item id is offset by 10000000, so the tag cannot clash with the fixed tags
                // used here (91, 92, 1000–1002). The click handler can get the id back by
                // subtracting.
                buttonList.get(buttonCounter).setTag(10000000 + cursor.getInt(0));
                // Starts off screen at x = -500. The modifiers below slide the button, its text
                // and its icon in over 0.4 s.
                buttonList.get(buttonCounter).setPosition(-500, subMenuY);
                buttonList.get(buttonCounter).setOnClickListener(this);
                attachChild(buttonList.get(buttonCounter));
                registerTouchArea(buttonList.get(buttonCounter));

                //アイテム名称とセット個数表示
                String tmpName = cursor.getString(2) + "（" + cursor.getInt(1) + "個）";
                if (cursor.getInt(0) == targetEquipId) {
                    tmpName += "[装備中]";
                }
                buttonListText[buttonCounter] = new Text(-462, subMenuY + 10, fontBlack, tmpName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                attachChild(buttonListText[buttonCounter]);

                //アイテムアイコン表示
                iconList.add(buttonCounter, getBaseActivity().getResourceUtil().getSprite("item/" + cursor.getInt(0) + ".png"));
                iconList.get(buttonCounter).setPosition(-486, subMenuY + 10);
                attachChild(iconList.get(buttonCounter));

                //ボタン移動
                buttonList.get(buttonCounter).registerEntityModifier(new MoveModifier(0.4f, -500, 40, subMenuY, subMenuY));
                buttonListText[buttonCounter].registerEntityModifier(new MoveModifier(0.4f, -462, 78, subMenuY + 10, subMenuY + 10));
                iconList.get(buttonCounter).registerEntityModifier(new MoveModifier(0.4f, -484, 54, subMenuY + 10, subMenuY + 10));

                //Y軸加算
                subMenuY = subMenuY + 58;
                buttonCounter += 1;
            }
            // buttonNum is the count for this page and bounds the close loops. The *Max fields
            // keep the largest count seen over all openings.
            buttonNum = buttonCounter;
            if (buttonListMax < buttonCounter) {
                buttonListMax = buttonCounter;
            }
            if (iconListMax < buttonCounter) {
                iconListMax = buttonCounter;
            }
        } finally {
            if (cursor!=null)
            {
                cursor.close();
                cursor = null;
            }
        }

        //矢印　左
        arrowOpen(91, 688, false, 0);
        //矢印　右
        arrowOpen(92, 688, true, 0);
        //閉じる
        buttonEtc1Open("button/back.png", "button/backP.png", 100, 695, 1000);

        //装備変更可能チェック（装備が固定されたユニットと部位）
        boolean equipChangeFlg = ((targetUnitId != 1001 || !questClearCheck(5505152))
                && (targetUnitId != 1015 || !questClearCheck(5505152))
                && targetUnitId != 1050 && targetUnitId != 1054 && targetUnitId != 1071
                && targetUnitId != 1077 && targetUnitId != 1081 && targetUnitId != 1082 && targetUnitId != 1120
                && targetUnitId != 1172 && targetUnitId != 1198 && targetUnitId != 1205 && targetUnitId != 1250
                || targetEquip != 1)
                && (targetUnitId != 1056 || targetEquip != 2)
                && ((targetUnitId != 1003 || !questClearCheck(3502859)) && targetUnitId != 1148
                || targetEquip != 4)
                && targetUnitId != 1149 && targetUnitId != 1175 && targetUnitId != 1228;

        //外す
        if (equipChangeFlg) {
            // When locked, the button shows the Ng image and gets tag 99999997 instead of 1001.
            buttonEtc2Open("button/off.png", "button/offP.png", 290, 695, 1001);
        } else {
            buttonEtc2Open("button/offNg.png", "button/offNg.png", 290, 695, 99999997);
        }

        //ステータス画像表示
        statusBox = getBaseActivity().getResourceUtil().getSprite("bg/itemDetail.png");
        placeToCenterX(statusBox, 535);
        attachChild(statusBox);
        statusBoxFlg = true;

        //アイテム名称テキスト
        infoText1 = new Text(20, 550, fontWhite, "", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        infoText1Flg = true;

        //「装備する」
        if (equipChangeFlg) {
            // Uses the same lock as the remove button above.
            buttonEtc3Open("button/unit/equip.png", "button/unit/equipP.png", 370, 1585, 1002);
        } else {
            buttonEtc3Open("button/unit/equipNg.png", "button/unit/equipNg.png", 370, 1585, 99999997);
        }

        //下部メニュー表示
        menuBottomStart();
    }

    //=============================================
    // ユニット待機/復帰ウィンドウを開く
    //=============================================
    private void menuUnitWaitReturnOpen(){
        logD("menuUnitWaitReturnOpen：" + targetId);
        // targetId 0 lists units whose etc_1 is not 999. Any other value lists units whose etc_1
        // is 999.
        menuMode = 26;                                   //モード設定

        String strSQL = "";                            //SQLリクエスト
        listPageSubMax = 1;                              //最大ページを初期化

        if (targetId == 0) {
            strSQL = "SELECT count(u.unit_id)"
                    + " FROM user_unit_t u"
                    + " WHERE u.etc_1<>999";
        } else {
            strSQL = "SELECT count(u.unit_id)"
                    + " FROM user_unit_t u"
                    + " WHERE u.etc_1=999";
        }

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(strSQL, null);
            if (cursor.moveToFirst()) {
                // 36 units per page. For example, 40 units give 2 pages. 0 units give 0, which is
                // fixed below.
                listPageSubMax = (int) Math.ceil((float) cursor.getInt(0) / 36);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }

        //補正
        if (listPageSub <= 0) {
            listPageSub = 1;
        }
        // The max is raised to at least 1 before the page is clamped, so the page never ends up 0
        // and the LIMIT offset is never negative.
        if (listPageSubMax <= 0) {
            listPageSubMax = 1;
        }
        if (listPageSubMax < listPageSub) {
            listPageSub = listPageSubMax;
        }

        //ヘッドライン表示
        if (targetId == 1) {
            headlineBoxOpen("ユニット復帰（" + listPageSub + "／" + listPageSubMax + "）", false);
        } else {
            headlineBoxOpen("ユニット待機（" + listPageSub + "／" + listPageSubMax + "）", false);
        }

        //ユニットボタン群
        int unitX = 30;                                       //ユニット表示 X 座標初期値
        int unitY = 136;                                      //ユニット表示 Y 座標初期値
        if (targetId == 0) {
            // unit_id is selected twice: column 0 feeds the tag and column 1 the image. The getInt
            // indexes below depend on this column order (2 lv, 3 hp, 4 max_lv, 6 atk, 7 def, 8
            // spd, 9 attr, 10 etc_1, 11 atSp, 12 dfSp).
            strSQL = "SELECT u.unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1, m.atSp, m.dfSp"
                    + " FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id"
                    + " WHERE u.etc_1<>999";
        } else {
            strSQL = "SELECT u.unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1, m.atSp, m.dfSp"
                    + " FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id"
                    + " WHERE u.etc_1=999";
        }
        strSQL += " ORDER BY " + getSortString();
        // For example, page 2 gives "LIMIT 36, 36".
        strSQL += " LIMIT " + (listPageSub - 1) * 36 + ", " + 36;
        logD(strSQL);

        try {
            cursor = db.rawQuery(strSQL, null);
            int buttonCounter = 0;
            while (cursor.moveToNext()) {
                int unitId = cursor.getInt(0);
                int charaId = cursor.getInt(1);
                String btnFileName = "charas/" + charaId + ".png";
                int rank = cursor.getInt(2);
                // etc_1 also holds the wait marker 999, and the favorite icon file is named from
                // this value.
                int favorite = cursor.getInt(10);

                //シャドー
                shadowList.add(buttonCounter, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
                shadowList.get(buttonCounter).setPosition(unitX - 4, unitY + 46);
                attachChild(shadowList.get(buttonCounter));
                buttonList.add(buttonCounter, getBaseActivity().getResourceUtil().getButtonSprite(btnFileName, btnFileName));

                //ボタン作成
                buttonList.get(buttonCounter).setPosition(unitX, unitY);
                buttonList.get(buttonCounter).setTag(10000000 + unitId);
                buttonList.get(buttonCounter).setOnClickListener(this);
                attachChild(buttonList.get(buttonCounter));
                registerTouchArea(buttonList.get(buttonCounter));

                //属性アイコン表示
                iconList.add(buttonCounter, getBaseActivity().getResourceUtil().getSprite("attr/s" + cursor.getInt(9) + ".png"));
                iconList.get(buttonCounter).setPosition(unitX - 1, unitY - 7);
                attachChild(iconList.get(buttonCounter));

                //お気に入り表示
                favoriteList.add(buttonCounter,getBaseActivity().getResourceUtil().getSprite("common/favorite" + favorite + ".png"));
                favoriteList.get(buttonCounter).setPosition(unitX + 44, unitY - 3);
                attachChild(favoriteList.get(buttonCounter));

                //ステータス表示
                String tmpRankStr = "";
                // Id 0 shows no number. Otherwise the number shown follows the current sort mode,
                // and any other mode shows lv.
                if (charaId == 0) {
                    tmpRankStr = "";
                } else if (sortUnitList == 4) {
                    tmpRankStr = String.valueOf(cursor.getInt(4));                 //最大Ｌｖ
                } else if (sortUnitList == 5) {
                    tmpRankStr = String.valueOf(cursor.getInt(3));                 //ＨＰ順
                } else if (sortUnitList == 6) {
                    tmpRankStr = String.valueOf(cursor.getInt(6));                 //力順
                } else if (sortUnitList == 7) {
                    tmpRankStr = String.valueOf(cursor.getInt(7));                 //守順
                } else if (sortUnitList == 8) {
                    tmpRankStr = String.valueOf(cursor.getInt(8));                 //速順
                } else if (sortUnitList == 11) {
                    // atSp and dfSp are used as indexes into stRank, so they must be within its
                    // length.
                    tmpRankStr = stRank[cursor.getInt(11)];                        //atSp ランク
                } else if (sortUnitList == 12) {
                    tmpRankStr = stRank[cursor.getInt(12)];                        //dfSp ランク
                } else {
                    tmpRankStr = String.valueOf(rank);
                }

                statusText[buttonCounter] = new Text(unitX, 0, bitmapFontS, tmpRankStr, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                // Centres the text in a 64 px slot. For example, width 20 moves it right by 22.
                statusText[buttonCounter].setPosition(statusText[buttonCounter].getX() + (64 - statusText[buttonCounter].getWidth()) / 2, unitY + 44);
                attachChild(statusText[buttonCounter]);

                //数値カウントアップ
                unitX += 80;
                if (460 <= unitX) {
                    unitY += 80;
                    unitX = 30;
                }
                buttonCounter += 1;
            }
            buttonNum = buttonCounter;
            if (buttonListMax < buttonCounter) {
                buttonListMax = buttonCounter;
            }
            if (shadowListMax < buttonCounter) {
                shadowListMax = buttonCounter;
            }
            if (favoriteListMax < buttonCounter) {
                favoriteListMax = buttonCounter;
            }
            if (iconListMax < buttonCounter) {
                iconListMax = buttonCounter;
            }
        } finally {
            if (cursor!=null) {
                cursor.close();
                cursor = null;
            }
        }

        //下部メニュー
        menuBottomStart();

        //ソートボタン
        buttonEtc1Open("button/sort/sort" + sortUnitList + ".png", "button/sort/sort" + sortUnitList + "P.png", 430, 68, 90);

        //閉じるボタン
        buttonOkOpen("button/back.png", "button/backP.png", 195, 678, 10000000);

        //矢印ボタン　左
        arrowOpen(91, 670, false, 0);

        //矢印ボタン　右
        arrowOpen(92, 670, true, 0);
    }

    //=============================================
    // ユニット待機/復帰ウィンドウを閉じる
    //=============================================
    private void menuUnitWaitReturnClose(){

        //ヘッドラインボックス
        headlineBox.detachSelf();
        headlineBoxText.detachSelf();

        //ユニットボタン詳細
        for (int a = 0; a < buttonNum; a++) {
            shadowList.get(a).detachSelf();
            iconList.get(a).detachSelf();
            buttonList.get(a).detachSelf();
            unregisterTouchArea(buttonList.get(a));
            statusText[a].detachSelf();
            favoriteList.get(a).detachSelf();
        }

        //矢印　左
        buttonArrowL.detachSelf();
        unregisterTouchArea(buttonArrowL);

        //矢印　右
        buttonArrowR.detachSelf();
        unregisterTouchArea(buttonArrowR);

        //OKボタン
        buttonOk.detachSelf();
        unregisterTouchArea(buttonOk);

        //ソート
        buttonEtc1.detachSelf();
        unregisterTouchArea(buttonEtc1);
    }

    //=============================================
    // ユニット待機/復帰処理
    //=============================================
    private void menuUnitWaitReturnExe(int subUnitId){
        // Waiting first clears the unit from user_party_t and then marks it 999, so a waiting unit
        // is not left in a party. Returning only resets etc_1 to 0 and puts nothing back in the
        // party.
        if (targetId == 0) {
            //待機
            db.execSQL("UPDATE user_party_t SET unit_id=0 WHERE unit_id=" + subUnitId);
            db.execSQL("UPDATE user_unit_t SET etc_1=999 WHERE unit_id=" + subUnitId);
        } else {
            //復帰
            db.execSQL("UPDATE user_unit_t SET etc_1=0 WHERE unit_id=" + subUnitId);
        }
    }
}
