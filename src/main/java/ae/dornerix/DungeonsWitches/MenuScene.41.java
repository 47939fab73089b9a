package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import android.os.Debug;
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
    // ボタン情報
    private ArrayList<ButtonSprite> buttonList;
    private int buttonNum;              // 表示中のボタン数（解除時に使用する）
    private int buttonListMax;          // 表示ボタン数の最大値

    // アイコン情報
    private ArrayList<Sprite> iconList;
    private int iconListMax;

    // フォント関連
    private Font fontWhite;

    // メッセージウィンドウ関連
    private Text infoText1;
    private boolean infoText1Flg;               // インフォテキスト1の表示状態

    // メニュー（戻る・詳細）表示関連
    private ButtonSprite buttonEtc1, buttonEtc2, buttonEtc3, buttonEtc4, buttonEtc5;

    // 左右ボタン
    private ButtonSprite buttonArrowL, buttonArrowR;

    // スプライト関連
    private Sprite statusBox;
    private Sprite unitIllust;
    private Sprite attrImg;

    private boolean statusBoxFlg, unitIllustFlg, attrImgFlg;    // ユニットステータス画面関連

    // ユニット選択情報
    private int menuMode;               // メニュー表示モード
    private int menuUnitBackPage;       // ユニット一覧での現在のページ番号
    private int targetUnitId;           // 選択したユニットID

    // その他
    private StringBuilder tmpStr;       // 文字列作成用

    // SQLite
    private SQLiteDatabase db;          // DBクラス

    /**
     * ユニット詳細画面
     */
    private void menuUnitDetailOpen() {
        // Logs native heap use in KB on entry.
        logD("MenuScene_menuUnitDetailOpen" + ":nativeHeap_" + Debug.getNativeHeapAllocatedSize() / 1024 + "KB");
        // Mode and back page are set before the query, so they apply even when no row is found.
        menuMode = 21;
        menuUnitBackPage = 1;

        // Column order is relied on by index below: 0 id, 1 name, 2 lv, 3 max_lv, 4 exp, 5-9
        // stats, 10-13 equip ids, 14 img, 15-18 equip names, 19 attr, 20 etc_1. Reordering the
        // SELECT shifts every getInt/getString.
        final String sql = "SELECT u.unit_id, u.name, u.lv, u.max_lv, u.exp, u.hp, u.sp, u.atk, u.def, u.spd, u.equip_1, u.equip_2, u.equip_3, u.equip_4, " +
                           "u.img, e1.name, e2.name, e3.name, e4.name, m.attr, u.etc_1 " +
                           "FROM user_unit_t u " +
                           "LEFT OUTER JOIN item_m e1 ON u.equip_1=e1.item_id " +
                           "LEFT OUTER JOIN item_m e2 ON u.equip_2=e2.item_id " +
                           "LEFT OUTER JOIN item_m e3 ON u.equip_3=e3.item_id " +
                           "LEFT OUTER JOIN item_m e4 ON u.equip_4=e4.item_id " +
                           "LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id " +
                           "WHERE u.unit_id=" + targetUnitId;

        int tmpUnitId = 0;
        int imgNum = 0;

        Cursor cursor = null;

        try {
            cursor = db.rawQuery(sql, null);

            if (cursor.moveToFirst()) {
                final int unitId = cursor.getInt(0);
                tmpUnitId = unitId;

                final int etc1 = cursor.getInt(20);     // お気に入り設定

                // Defaults to illustration _1. Only the listed units use the stored img number,
                // and only for the values checked; any other value falls back to _1.
                String imgPath = "charab/" + unitId + "/" + unitId + "_1.png";
                imgNum = cursor.getInt(14);

                // This unit list must match the lists in the image-button branch below and in
                // menuUnitDetailImgChange, or the button and the toggle disagree.
                if (unitId == 1042) {
                    if (imgNum == 1 || imgNum == 4)
                        imgPath = "charab/" + unitId + "/" + unitId + "_" + imgNum + ".png";
                } else if (unitId == 1043 || unitId == 1070 || unitId == 1075 || unitId == 1080 || unitId == 1148 ||
                        unitId == 1172 || unitId == 1193 || unitId == 1227 || unitId == 1234 || unitId == 1250) {
                    if (imgNum == 1 || imgNum == 2)
                        imgPath = "charab/" + unitId + "/" + unitId + "_" + imgNum + ".png";
                }

                int offsetX = -130;
                int offsetY = -160;

                if (unitId == 1169) {
                    offsetX = -130;
                    offsetY = -260;
                } else if (unitId == 1228) {
                    offsetX = -130;
                    offsetY = -120;
                } else if (unitId == 1291) {
                    offsetX = -310;
                    offsetY = -290;
                }

                // Applied after the per-unit offsets, so this unit's second illustration sits 500
                // further left than its first.
                if (unitId == 1227)
                    if (imgNum == 2)
                        offsetX -= 500;

                unitIllust = getBaseActivity().getResourceUtil().getSpriteIllust(imgPath);
                unitIllust.setPosition(offsetX, offsetY);
                attachChild(unitIllust);
                unitIllustFlg = true;

                statusBox = getBaseActivity().getResourceUtil().getSprite("bg/statusL.png");
                statusBox.setPosition(0, 72);
                attachChild(statusBox);
                statusBoxFlg = true;

                attrImg = getBaseActivity().getResourceUtil().getSprite("attr/b" + cursor.getString(19) + ".png");
                attrImg.setPosition(14, 87);
                attachChild(attrImg);
                attrImgFlg = true;

                final int nowLv = cursor.getInt(2);
                final int maxLv = cursor.getInt(3);

                tmpStr.setLength(0);
                tmpStr.append("■");
                tmpStr.append(cursor.getString(1));
                tmpStr.append("\nＬｖ：");
                tmpStr.append(nowLv);
                tmpStr.append("／");
                tmpStr.append(maxLv);

                int nextExp;

                if (maxLv <= nowLv) {
                    nextExp = 0;
                } else {
                    // Next-level threshold is (lv+1)^3 * 12 minus current exp, e.g. lv 9 with
                    // 11000 exp gives 12000 - 11000 = 1000, shown as "1,000". At or above max_lv
                    // it shows 0.
                    nextExp = ((Math.round((nowLv + 1) * (nowLv + 1) * (nowLv + 1) * 12)));
                    nextExp -= cursor.getInt(4);
                }

                tmpStr.append("\nNext：");
                tmpStr.append(String.format("%,d", nextExp));

                tmpStr.append("\nＨＰ：");
                tmpStr.append(cursor.getInt(5));
                tmpStr.append("\nＳＰ：");
                tmpStr.append(cursor.getInt(6));
                tmpStr.append("\n攻撃：");
                tmpStr.append(cursor.getInt(7));
                tmpStr.append("\n防御：");
                tmpStr.append(cursor.getInt(8));
                tmpStr.append("\n速度：");
                tmpStr.append(cursor.getInt(9));
                tmpStr.append("\n\n");

                // 装備
                for (int i = 0; i < 4; i++) {
                    // An equip id of 0 means an empty slot. The name columns come from LEFT OUTER
                    // JOINs, so they are read only when the id is non-zero.
                    if (cursor.getInt(i + 10) == 0) {        // 装備なし
                        // Fixed-equipment units show this line in place of the slot name.
                        if (targetUnitId == 1149 || targetUnitId == 1175 || targetUnitId == 1228) {
                            tmpStr.append("　装備変更不可\n\n");
                        } else {
                            if (i == 0) {
                                tmpStr.append("　武具：なし\n\n");
                            } else if (i == 1) {
                                tmpStr.append("　防具：なし\n\n");
                            } else if (i == 2) {
                                tmpStr.append("　胴衣：なし\n\n");
                            } else if (i == 3) {
                                tmpStr.append("　装飾：なし\n\n");
                            }
                        }
                    } else {
                        String tmpEquipName = cursor.getString(i + 15);
                        // Names longer than 8 characters become the first 7 plus "…", so the slot
                        // line never exceeds 8 characters; a 10-character name keeps only its
                        // first 7.
                        if (8 < tmpEquipName.length())
                            tmpEquipName = tmpEquipName.substring(0, 7) + "…";

                        tmpStr.append("　");
                        tmpStr.append(tmpEquipName);

                        if (targetUnitId == 1149 || targetUnitId == 1175 || targetUnitId == 1228) {
                            tmpStr.append("\n　（装備変更不可）\n");
                        } else if ((targetUnitId == 1001 && questClearCheck(5505152))
                                || (targetUnitId == 1015 && questClearCheck(5505152))
                                || targetUnitId == 1050 || targetUnitId == 1054 || targetUnitId == 1071
                                || targetUnitId == 1077 || targetUnitId == 1081 || targetUnitId == 1082
                                || targetUnitId == 1120 ||
                                targetUnitId == 1172 || targetUnitId == 1198 || targetUnitId == 1205
                                || targetUnitId == 1250) {
                            if (i == 0) {
                                tmpStr.append("\n　（武具変更不可）\n");
                            } else {
                                tmpStr.append("\n\n");
                            }
                        } else if (targetUnitId == 1056) {
                            if (i == 1) {
                                tmpStr.append("\n　（防具変更不可）\n");
                            } else {
                                tmpStr.append("\n\n");
                            }
                        } else if ((targetUnitId == 1003 && questClearCheck(3502859))
                                || targetUnitId == 1148) {
                            if (i == 3) {
                                tmpStr.append("\n　（装飾変更不可）\n");
                            } else {
                                tmpStr.append("\n\n");
                            }
                        } else {
                            tmpStr.append("\n\n");
                        }
                    }
                }

                // Created only after tmpStr holds the full status and equipment text.
                infoText1 = new Text(14, 147, fontWhite, tmpStr.toString(),
                        new TextOptions(HorizontalAlign.LEFT),
                        getBaseActivity().getVertexBufferObjectManager());
                attachChild(infoText1);
                infoText1Flg = true;

                // Icons start at y 363 and buttons at 351, both stepping 48, so each button sits
                // 12 above its icon.
                int tmpY = 363;

                for (int i = 0; i < 4; i++) {

                    // Icons occupy indices 0-3, matching the fixed loop in menuUnitDetailClose.
                    iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/" + cursor.getInt(i + 10) + ".png"));
                    iconList.get(i).setPosition(12, tmpY);
                    attachChild(iconList.get(i));

                    tmpY += 48;
                }

                // 表示ボタン座標と遷移の初期化
                tmpY = 351;
                int tmpNum = 0;

                // 装備ボタン
                for (int i = 0; i < 4; i++) {
                    // Button slots are 0-3 equip, 4 favorite, 5 profile; tmpNum ends at 6 and
                    // becomes buttonNum.
                    buttonList.add(tmpNum,
                            getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowEquipC.png", "button/arrow/arrowEquipC.png"));
                    buttonList.get(tmpNum).setPosition(10, tmpY);

                    if (targetUnitId == 1149 || targetUnitId == 1175 || targetUnitId == 1228) {
                        // For fixed-equipment units only the first slot gets a live equip tag; the
                        // others share the tag of the blank fifth button.
                        if (1 <= i)
                            buttonList.get(tmpNum).setTag(99999997);
                        else
                            buttonList.get(tmpNum).setTag(i + 1000 + 1);
                    } else {
                        buttonList.get(tmpNum).setTag(i + 1000 + 1);
                    }
                    buttonList.get(tmpNum).setOnClickListener(this);

                    attachChild(buttonList.get(tmpNum));
                    registerTouchArea(buttonList.get(tmpNum));

                    tmpNum++;
                    tmpY += 48;
                }

                // fav button
                if (1 <= etc1) {
                    buttonList.add(tmpNum, getBaseActivity().getResourceUtil().getButtonSprite("button/unit/favorite" + etc1 + ".png", "button/unit/favorite" + etc1 + ".png"));
                } else {
                    buttonList.add(tmpNum, getBaseActivity().getResourceUtil().getButtonSprite("button/unit/favoriteNg.png", "button/unit/favoriteNg.png"));
                }

                buttonList.get(tmpNum).setTag(1012);
                buttonList.get(tmpNum).setPosition(190, 87);
                buttonList.get(tmpNum).setOnClickListener(this);

                attachChild(buttonList.get(tmpNum));
                registerTouchArea(buttonList.get(tmpNum));

                tmpNum++;

                // プロフィール
                buttonList.add(tmpNum, getBaseActivity().getResourceUtil().getButtonSprite("button/unit/profile.png", "button/unit/profile.png"));
                buttonList.get(tmpNum).setTag(2006);
                buttonList.get(tmpNum).setPosition(136, 87);
                buttonList.get(tmpNum).setOnClickListener(this);

                attachChild(buttonList.get(tmpNum));
                registerTouchArea(buttonList.get(tmpNum));

                tmpNum++;
                // buttonNum is the count menuUnitDetailClose detaches. The maxima only ever grow.
                buttonNum = tmpNum;
                if (buttonListMax < tmpNum) buttonListMax = tmpNum;
                if (iconListMax < tmpNum) iconListMax = tmpNum;

            } else {
                // With no row, no sprites, text or flags are set here, yet the bottom and arrow
                // buttons below are still opened.
                popAlert("データ取得エラー", "menuUnitDetailOpen/user_unit_t\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        // button
        buttonEtc1Open("button/unit/skill.png", "button/unit/skillP.png", 15, 560, 2001);
        buttonEtc2Open("button/unit/close.png", "button/unit/closeP.png", 95, 690, 2009);
        buttonEtc3Open("button/unit/item.png", "button/unit/itemP.png", 135, 560, 2003);
        buttonEtc4Open("button/unit/equipRemove.png", "button/unit/equipRemoveP.png", 15, 620, 2004);

        if (tmpUnitId == 1042 || tmpUnitId == 1043 || tmpUnitId == 1070 || tmpUnitId == 1075 || tmpUnitId == 1080 || tmpUnitId == 1148
                || tmpUnitId == 1172 || tmpUnitId == 1193 || tmpUnitId == 1227 || tmpUnitId == 1234 || tmpUnitId == 1250) {

            // change image
            buttonEtc5Open("button/unit/img.png", "button/unit/imgP.png", 135, 620, 2005);

        } else {

            // Units without alternate art still get a blank button at 0,0 so buttonEtc5 is always
            // set and menuUnitDetailClose can detach it unconditionally.
            buttonEtc5Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
        }

        // 左右ボタン
        arrowOpen(91, 688, false, 0);
        arrowOpen(92, 688, true, 0);

        // その他
        menuBottomClose();
        menuBottomButton();
    }

    /**
     * ユニット詳細画面終了
     */
    private void menuUnitDetailClose() {
        // ボタン情報
        for (int i = 0; i < buttonNum; i++) {
            // Bounded by buttonNum rather than the list size, so only the buttons opened by the
            // detail screen are removed.
            buttonList.get(i).detachSelf();
            unregisterTouchArea(buttonList.get(i));
        }

        // アイコン情報
        for (int i = 0; i < 4; i++) {
            iconList.get(i).detachSelf();
        }

        // 下部ボタン・左右ボタン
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
        buttonArrowL.detachSelf();
        unregisterTouchArea(buttonArrowL);
        buttonArrowR.detachSelf();
        unregisterTouchArea(buttonArrowR);
        statusBox.detachSelf();
        unitIllust.detachSelf();
        attrImg.detachSelf();
        infoText1.detachSelf();

        // Runs after every sprite is detached and every touch area unregistered.
        quickResourceReset();
    }

    /**
     * ユニット詳細画面からのイラスト変更
     */
    private void menuUnitDetailImgChange() {
        if (targetUnitId == 1042 || targetUnitId == 1043 || targetUnitId == 1070 || targetUnitId == 1075 || targetUnitId == 1080 ||
                targetUnitId == 1148 || targetUnitId == 1172 || targetUnitId == 1193 || targetUnitId == 1227 || targetUnitId == 1234 || targetUnitId == 1250) {
            final String sql = "SELECT u.img FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;

            int tmpVal = 0;

            Cursor cursor = null;

            try {
                cursor = db.rawQuery(sql, null);

                if (cursor.moveToFirst()) tmpVal = cursor.getInt(0);
            } finally {
                if (cursor != null)
                    cursor.close();
            }

            // Toggles the stored image: unit 1042 alternates 1 and 4, the others 1 and 2. Any
            // value other than 1, including 0 when no row exists, switches to 1.
            int imgNum = 1;

            if (targetUnitId == 1042) {
                if (tmpVal == 1) imgNum = 4;
            } else {
                if (tmpVal == 1) imgNum = 2;
            }

            // db_update
            final String sqlUpdate = "UPDATE user_unit_t SET img=" + imgNum + " WHERE unit_id=" + targetUnitId;
            logD(sqlUpdate);
            // Only the stored img value changes. The illustration on screen is not reloaded here.
            db.execSQL(sqlUpdate);
        }
    }

}
