package ae.dornerix.DungeonsWitches;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Debug;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener,
        ButtonSprite.OnClickListener {

    private int toScene;

    private SQLiteDatabase db;
    private ArrayList<ButtonSprite> buttonList;

    private Rectangle cartain;
    private Rectangle cartainBottom;
    private Text infoText1;
    private Text infoText2;
    private Text infoText3;
    private Sprite charaImg1;
    private Sprite charaFace1;
    private Sprite charaImg2;
    private Sprite charaFace2;
    private Sprite charaImg3;
    private Sprite charaFace3;
    private int skitNoMax;
    private int userDemoNo;
    private boolean menuTutorialOpenFlg;
    private boolean infoText1Flg;
    private boolean infoText2Flg;
    private boolean infoText3Flg;
    private boolean tmpSpriteFlg;
    private boolean menuEventSkitOpenFlg;
    private String userName;

    private int areaSelect;
    private int fieldSelect;
    private int placeSelect;
    private int questSelect;
    private int buttonNumField;

    private Sound pageMoveSound;

    private Sound pressSound;
    private Sound skillSound11;
    private Sound itemGetSound;
    private Sound skillFireStorm;
    private Font fontWhiteMiddle;
    private Sprite tmpSprite;
    private Font fontWhite;
    private int menuEventSkitMax;
    private Sprite areaMap;

    private SharedPreferences.Editor editor;

    private int eventPageDisplay;
    private boolean eventItemGetFlg;


    private boolean eventLogExeFlg;

    private int listPageLog;

    private int menuScenarioPartExeFlg;

    private int targetScenarioPartId;

    /**
     * Shows line no of the skit for questSelect. It runs that line's side effect according to
     * unit_id, then builds the curtain, the text box and the navigation buttons. Rows numbered 0
     * or marked 'through' are skipped to the next row, and a no that has no row ends the skit.
     */
    private void menuEventSkitOpen(int no) {
        logD("MenuScene_menuEventSkitOpen_No-" + no + ":nativeHeap_"
                + Debug.getNativeHeapAllocatedSize() / 1024L);
        // One cursor variable serves all three queries. The two count queries close theirs in
        // their own finally. The outer finally closes the skit row cursor only after any recursive
        // call has returned.
        Cursor cursor = null;

        // 初期化
        no = no > 0 ? no : 0;
        // Cached for the length of a skit. If the quest has no rows, this stays 0 and is queried
        // again on every call.
        if (skitNoMax == 0) {
            // skit_nomax取得
            String skitNoMaxSql = "SELECT e.no FROM event_skit_m e WHERE e.quest_id="
                    + questSelect + " ORDER BY e.no DESC";
            logD(skitNoMaxSql);
            try {
                cursor = db.rawQuery(skitNoMaxSql, null);
                // Rows are sorted by no, highest first, so only the first row is read: the highest
                // no.
                while (cursor.moveToNext()) {
                    skitNoMax = cursor.getInt(0);
                    break;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Counts only rows that are real pages; 'empty' and 'through' rows are left out of the
        // total.
        if (menuEventSkitMax == 0) {
            // skit_max取得
            String skitMaxSql = "SELECT e.no FROM event_skit_m e WHERE message<>'empty' AND message<>'through' AND e.quest_id="
                    + questSelect;
            logD(skitMaxSql);
            try {
                cursor = db.rawQuery(skitMaxSql, null);
                while (cursor.moveToNext()) {
                    menuEventSkitMax = menuEventSkitMax + 1;
                }

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // 10000000 is the value the skip button carries. It jumps to the highest no of the quest,
        // after reopening all three portrait slots with unit id 9 and face 101.
        if (no == 10000000) {
            no = skitNoMax;
            for (int i = 1; i <= 3; i++) {
                charaImgReOpen(i, 9, 0, 0, 101, 0, 0);
            }
        }
        String eventSkitSql = "SELECT e.bgm, e.unit_id, e.face, e.pos_no, e.pos_x, e.pos_y, e.message, u.name, u.faceX, u.faceY FROM event_skit_m e LEFT OUTER JOIN unit_m u ON e.unit_id=u.unit_id WHERE e.quest_id=" + questSelect
                + " AND e.no=" + no;
        logD(eventSkitSql);
        try {
            cursor = db.rawQuery(eventSkitSql, null);
            // At most one row per quest and no is used.
            if (cursor.moveToFirst()) {
                int bgm = cursor.getInt(0);
                int unitId = cursor.getInt(1);
                int face = cursor.getInt(2);
                int posNo = cursor.getInt(3);
                int posX = cursor.getInt(4);
                int posY = cursor.getInt(5);
                // name, faceX and faceY come from unit_m through a LEFT OUTER JOIN, so a row whose
                // unit_id has no unit_m entry is still shown.
                String name = cursor.getString(7);
                int faceX = cursor.getInt(8);
                int faceY = cursor.getInt(9);
                // The field buttons are detached and unregistered so they neither draw nor take
                // touches during the skit. buttonList must hold at least buttonNumField entries.
                for (int buttonNum = 0; buttonNum < buttonNumField; buttonNum++) {
                    buttonList.get(buttonNum).detachSelf();
                    unregisterTouchArea(buttonList.get(buttonNum));
                }
                bgmChangeCheck(bgm);
                // カーテン作成
                cartain = new Rectangle(0, 0, 540, 760,
                        getBaseActivity().getVertexBufferObjectManager());
                cartain.setColor(0, 0, 0);
                cartain.setAlpha(0.6f);
                attachChild(cartain);
                // falseの場合は会話表示時にページ送り音を鳴らす
                boolean textShowFlg = true;
                // unit_idごとの特殊処理
                if (unitId == 0) {
                    // 特殊音
                    itemGetSound.play();
                } else if (unitId == 1) {
                    // ユニット入手
                    itemGetSound.play();
                    // posNo 10001 to 10006 each stand for a fixed group of units. Any other posNo
                    // is itself the unit id to grant. Each unit is checked first, so one already
                    // owned is not granted again.
                    if (posNo == 10001) {
                        if (!unitPossessionCheck(1025)) {
                            newUnitGet(1025);
                        }
                        if (!unitPossessionCheck(1026)) {
                            newUnitGet(1026);
                        }
                        if (!unitPossessionCheck(1039)) {
                            newUnitGet(1039);
                        }
                    } else if (posNo == 10002) {
                        if (!unitPossessionCheck(1020)) {
                            newUnitGet(1020);
                        }
                        if (!unitPossessionCheck(1024)) {
                            newUnitGet(1024);
                        }
                        if (!unitPossessionCheck(1030)) {
                            newUnitGet(1030);
                        }
                    } else if (posNo == 10003) {
                        if (!unitPossessionCheck(1036)) {
                            newUnitGet(1036);
                        }
                        if (!unitPossessionCheck(1053)) {
                            newUnitGet(1053);
                        }
                    } else if (posNo == 10004) {
                        if (!unitPossessionCheck(1110)) {
                            newUnitGet(1110);
                        }
                        if (!unitPossessionCheck(1124)) {
                            newUnitGet(1124);
                        }
                    } else if (posNo == 10005) {
                        if (!unitPossessionCheck(1111)) {
                            newUnitGet(1111);
                        }
                        if (!unitPossessionCheck(1120)) {
                            newUnitGet(1120);
                        }
                    } else if (posNo == 10006) {
                        if (!unitPossessionCheck(1188)) {
                            newUnitGet(1188);
                        }
                        if (!unitPossessionCheck(1196)) {
                            newUnitGet(1196);
                        }
                    } else {
                        if (!unitPossessionCheck(posNo)) {
                            // unit入手
                            newUnitGet(posNo);
                        }
                    }
                } else if (unitId == 10) {
                    skillSound11.play();
                    // 画面揺らす
                    areaMap.registerEntityModifier(new SequenceEntityModifier(
                            new MoveByModifier(0.06f, 0, 40), new MoveByModifier(
                            0.06f, 0, -80), new MoveByModifier(0.06f, 0, 80),
                            new MoveByModifier(0.06f, 0, -80), new MoveByModifier(
                            0.06f, 0, 80), new MoveByModifier(0.06f, 0, -80),
                            new MoveByModifier(0.06f, 0, 80), new MoveByModifier(
                            0.06f, 0, -80), new MoveByModifier(0.06f, 0, 80),
                            new MoveByModifier(0.06f, 0, -80), new MoveByModifier(
                            0.06f, 0, 80), new MoveByModifier(0.06f, 0, -80),
                            new MoveByModifier(0.06f, 0, 80), new MoveByModifier(
                            0.06f, 0, -80), new MoveByModifier(0.06f, 0, 80),
                            new MoveByModifier(0.06f, 0, -80), new MoveByModifier(
                            0.06f, 0, 80), new MoveByModifier(0.06f, 0, -80),
                            new MoveByModifier(0.06f, 0, 80), new MoveByModifier(
                            0.06f, 0, -80), new MoveByModifier(0.06f, 0, 80),
                            new MoveByModifier(0.06f, 0, -40)));
                    textShowFlg = false;
                } else if (unitId == 11) {
                    itemGetSound.play();
                    db.execSQL("UPDATE user_item_t SET num=0 WHERE item_id=3902;");
                } else if (unitId == 12) {
                    pageMoveSound.play();
                    if (!questClearCheck(5502157)) {
                        // The blanket UPDATE must run first; each later UPDATE overwrites it for
                        // the listed units, so units in no list keep the default. The group runs
                        // only while questClearCheck(5502157) is false, so reaching this row again
                        // after that does not reassign etc_3.
                        db.beginTransaction();
                        try {
                            // 初期化
                            db.execSQL("UPDATE user_unit_t SET etc_3=3");
                            db.execSQL("UPDATE user_unit_t SET etc_3=1 WHERE unit_id=1002 OR unit_id=1003 OR unit_id=1004 OR unit_id=1008 OR unit_id=1009 OR unit_id=1010 OR unit_id=1011 OR unit_id=1014 OR unit_id=1017 OR unit_id=1020 OR unit_id=1021 OR unit_id=1023 OR unit_id=1025 OR unit_id=1026 OR unit_id=1027 OR unit_id=1028 OR unit_id=1029 OR unit_id=1031 OR unit_id=1033 OR unit_id=1034 OR unit_id=1036 OR unit_id=1037 OR unit_id=1038 OR unit_id=1045 OR unit_id=1051 OR unit_id=1053 OR unit_id=1054 OR unit_id=1064 OR unit_id=1070 OR unit_id=1101");
                            db.execSQL("UPDATE user_unit_t SET etc_3=2 WHERE unit_id=1001 OR unit_id=1012 OR unit_id=1019 OR unit_id=1022 OR unit_id=1030 OR unit_id=1035 OR unit_id=1039 OR unit_id=1040 OR unit_id=1049 OR unit_id=1050 OR unit_id=1052 OR unit_id=1056 OR unit_id=1057 OR unit_id=1058 OR unit_id=1060 OR unit_id=1063 OR unit_id=1065 OR unit_id=1069 OR unit_id=1099");
                            fastUnitRoot();
                            db.setTransactionSuccessful();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        } finally {
                            db.endTransaction();
                        }
                    }
                } else if (unitId == 13) {
                    itemGetSound.play();
                    itemSend(10460, 0);
                    itemSend(10461, 0);
                    unitEquipOverwrite(1, 1001, 10460);
                    unitEquipOverwrite(1, 1015, 10461);
                    skillMasterUpdate(1001, 10533);
                    skillNewInsert(1001, 10533);
                    skillMasterUpdate(1015, 10534);
                    skillNewInsert(1015, 10534);
                    statusCalculate(1001);
                    statusCalculate(1015);
                } else if (unitId == 14) {
                    charaImg3.setScale(0.8f);
                    // Slot 3 slides left from x -100 to -300, at the height of slot 1, while
                    // fading out over 1 s.
                    charaImg3.registerEntityModifier(new MoveModifier(1.0f,
                            -100, -300, charaImg1.getY(), charaImg1.getY()));
                    charaImg3.registerEntityModifier(new FadeOutModifier(1.0f));
                    textShowFlg = false;
                } else if (unitId == 15) {
                    itemGetSound.play();
                    if (!questClearCheck(4303753)) {
                        db.beginTransaction();
                        try {
                            // 初期化
                            db.execSQL("UPDATE user_unit_t SET etc_3=13");
                            db.execSQL("UPDATE user_unit_t SET etc_3=11 WHERE unit_id=1001 OR unit_id=1005 OR unit_id=1020 OR unit_id=1021 OR unit_id=1024 OR unit_id=1030 OR unit_id=1036 OR unit_id=1039 OR unit_id=1047 OR unit_id=1050 OR unit_id=1051 OR unit_id=1053 OR unit_id=1056 OR unit_id=1111 OR unit_id=1120 OR unit_id=1137");
                            db.execSQL("UPDATE user_unit_t SET etc_3=12 WHERE unit_id=1002 OR unit_id=1006 OR unit_id=1009 OR unit_id=1010 OR unit_id=1012 OR unit_id=1013 OR unit_id=1015 OR unit_id=1016 OR unit_id=1017 OR unit_id=1018 OR unit_id=1025 OR unit_id=1026 OR unit_id=1027 OR unit_id=1028 OR unit_id=1031 OR unit_id=1032 OR unit_id=1033 OR unit_id=1040 OR unit_id=1045 OR unit_id=1049 OR unit_id=1054 OR unit_id=1055 OR unit_id=1057 OR unit_id=1058 OR unit_id=1060 OR unit_id=1062 OR unit_id=1063 OR unit_id=1064 OR unit_id=1070 OR unit_id=1074 OR unit_id=1078 OR unit_id=1081 OR unit_id=1082 OR unit_id=1083 OR unit_id=1158");
                            fastUnitRoot();
                            db.setTransactionSuccessful();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        } finally {
                            db.endTransaction();
                        }
                    }
                } else if (unitId == 16) {
                    itemGetSound.play();
                    if (!questClearCheck(4303753)) {
                        // This is a single update, outside any transaction. It is gated on the
                        // same quest check as unit_id 15.
                        db.execSQL("UPDATE user_unit_t SET etc_3=14 WHERE unit_id=1020");
                    }
                } else if (unitId == 17) {
                    itemGetSound.play();
                    if (!questClearCheck(3420552)) {
                        db.beginTransaction();
                        try {
                            // 初期化
                            db.execSQL("UPDATE user_unit_t SET etc_3=21");
                            db.execSQL("UPDATE user_unit_t SET etc_3=22 WHERE unit_id=1020 OR unit_id=1030 OR unit_id=1036 OR unit_id=1039 OR unit_id=1042 OR unit_id=1044 OR unit_id=1047 OR unit_id=1050 OR unit_id=1053 OR unit_id=1056 OR unit_id=1075 OR unit_id=1078 OR unit_id=1094 OR unit_id=1095 OR unit_id=1123");
                            fastUnitRoot();
                            db.setTransactionSuccessful();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        } finally {
                            db.endTransaction();
                        }
                    }
                } else if (unitId == 18) {
                    itemGetSound.play();
                    itemSend(3905, -1);
                } else if (unitId == 19) {
                    // Slot 3 is replaced by a white image at 0,0 that fades in. charaImg3 keeps
                    // referring to this sprite until it is replaced.
                    charaImg3.detachSelf();
                    charaImg3 = getBaseActivity().getResourceUtil().getSprite(
                            "bg/white.png");
                    charaImg3.setPosition(0, 0);
                    attachChild(charaImg3);
                    charaImg3.registerEntityModifier(new FadeInModifier(1.0f));
                    textShowFlg = false;
                } else if (unitId == 20) {
                    itemGetSound.play();
                    itemSend(40402, 0);
                    unitEquipOverwrite(4, 1003, 40402);
                    skillMasterUpdate(1003, 10614);
                    skillNewInsert(1003, 10614);
                    statusCalculate(1003);
                } else if (unitId == 21) {
                    itemGetSound.play();
                    if (!questClearCheck(4404751)) {
                        db.beginTransaction();
                        try {
                            // 初期化
                            db.execSQL("UPDATE user_unit_t SET etc_3=32");
                            db.execSQL("UPDATE user_unit_t SET etc_3=31 WHERE unit_id=1012 OR unit_id=1034 OR unit_id=1051 OR unit_id=1054 OR unit_id=1066 OR unit_id=1080 OR unit_id=1103 OR unit_id=1110 OR unit_id=1123 OR unit_id=1124 OR unit_id=1142 OR unit_id=1149 OR unit_id=1152 OR unit_id=1170 OR unit_id=1172 OR unit_id=1173 OR unit_id=1178 OR unit_id=1199 OR unit_id=1222 OR unit_id=1227");
                            fastUnitRoot();
                            db.setTransactionSuccessful();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        } finally {
                            db.endTransaction();
                        }
                    }
                } else if (unitId == 22) {
                    itemGetSound.play();
                    if (!questClearCheck(4204251)) {
                        db.beginTransaction();
                        try {
                            // 初期化
                            db.execSQL("UPDATE user_unit_t SET etc_3=42");
                            db.execSQL("UPDATE user_unit_t SET etc_3=41 WHERE unit_id=1001 OR unit_id=1002 OR unit_id=1003 OR unit_id=1004 OR unit_id=1005 OR unit_id=1007 OR unit_id=1015 OR unit_id=1016 OR unit_id=1018 OR unit_id=1021 OR unit_id=1024 OR unit_id=1033 OR unit_id=1058 OR unit_id=1061 OR unit_id=1062 OR unit_id=1071 OR unit_id=1100 OR unit_id=1101 OR unit_id=1103 OR unit_id=1107 OR unit_id=1116 OR unit_id=1141 OR unit_id=1147 OR unit_id=1154 OR unit_id=1156 OR unit_id=1172 OR unit_id=1188 OR unit_id=1196 OR unit_id=1199 OR unit_id=1210 OR unit_id=1214 OR unit_id=1222 OR unit_id=1225 OR unit_id=1229 OR unit_id=1230 OR unit_id=1234 OR unit_id=1235");
                            fastUnitRoot();
                            db.setTransactionSuccessful();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        } finally {
                            db.endTransaction();
                        }
                    }
                } else if (unitId == 23) {
                    charaImg3.detachSelf();
                    charaImg3 = getBaseActivity().getResourceUtil().getSprite(
                            "charab/1241/1241_1.png");
                    attachChild(charaImg3);
                    charaFace3.detachSelf();
                    charaFace3 = getBaseActivity().getResourceUtil()
                            .getSprite("common/clear.png");
                    attachChild(charaFace3);
                    charaImg3.setScale(0.8f);
                    charaImg3.registerEntityModifier(new MoveModifier(1.0f,
                            -100, -300, -150, -150));
                    charaImg3.registerEntityModifier(new FadeOutModifier(1.0f));
                    // Detaching and reattaching slots 2 and 1 moves them to the end of the child
                    // list, so they draw over the new slot 3 sprite.
                    charaImg2.detachSelf();
                    charaFace2.detachSelf();
                    attachChild(charaImg2);
                    attachChild(charaFace2);
                    charaImg1.detachSelf();
                    charaFace1.detachSelf();
                    attachChild(charaImg1);
                    attachChild(charaFace1);
                    textShowFlg = false;
                } else if (unitId == 24) {
                    itemGetSound.play();
                    if (!questClearCheck(4204551)) {
                        db.beginTransaction();
                        try {
                            // 初期化
                            db.execSQL("UPDATE user_unit_t SET etc_3=43");
                            db.execSQL("UPDATE user_unit_t SET etc_3=42 WHERE unit_id=1002 OR unit_id=1010 OR unit_id=1021 OR unit_id=1025 OR unit_id=1026 OR unit_id=1027 OR unit_id=1028 OR unit_id=1030 OR unit_id=1031 OR unit_id=1036 OR unit_id=1037 OR unit_id=1038 OR unit_id=1039 OR unit_id=1040 OR unit_id=1042 OR unit_id=1044 OR unit_id=1047 OR unit_id=1050 OR unit_id=1053 OR unit_id=1055 OR unit_id=1056 OR unit_id=1065 OR unit_id=1075 OR unit_id=1076 OR unit_id=1094 OR unit_id=1095 OR unit_id=1101 OR unit_id=1111 OR unit_id=1112 OR unit_id=1113 OR unit_id=1114 OR unit_id=1116 OR unit_id=1120 OR unit_id=1126 OR unit_id=1129 OR unit_id=1135 OR unit_id=1168 OR unit_id=1235");
                            db.execSQL("UPDATE user_unit_t SET etc_3=41 WHERE unit_id=1001 OR unit_id=1003 OR unit_id=1004 OR unit_id=1005 OR unit_id=1007 OR unit_id=1015 OR unit_id=1016 OR unit_id=1018 OR unit_id=1024 OR unit_id=1033 OR unit_id=1058 OR unit_id=1061 OR unit_id=1062 OR unit_id=1100 OR unit_id=1103 OR unit_id=1107 OR unit_id=1141 OR unit_id=1147 OR unit_id=1154 OR unit_id=1156 OR unit_id=1172 OR unit_id=1188 OR unit_id=1196 OR unit_id=1199 OR unit_id=1210 OR unit_id=1214 OR unit_id=1222 OR unit_id=1225 OR unit_id=1229 OR unit_id=1230 OR unit_id=1234");
                            fastUnitRoot();
                            db.setTransactionSuccessful();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        } finally {
                            db.endTransaction();
                        }
                    }
                } else if (unitId == 25) {
                    charaImg3.setScale(0.8f);
                    charaFace3.setScale(0.8f);
                    // The sprite and its face get the same sequence so they move together. They
                    // rise from y 300 to -260 in 0.8 s, hold for 0.6 s, then drop to 720.
                    charaImg3.registerEntityModifier(new SequenceEntityModifier(
                            new MoveModifier(0.8f, -240, -240, 300, -260),
                            new DelayModifier(0.6f), new MoveModifier(0.8f, -240,
                            -240, -260, 720)));
                    charaFace3.registerEntityModifier(new SequenceEntityModifier(
                            new MoveModifier(0.8f, -240, -240, 300, -260),
                            new DelayModifier(0.6f), new MoveModifier(0.8f, -240,
                            -240, -260, 720)));
                    textShowFlg = false;
                } else if (unitId == 26) {
                    skillFireStorm.play();
                    // 画面揺らす
                    areaMap.registerEntityModifier(new SequenceEntityModifier(
                            new MoveByModifier(0.06f, 0, 40), new MoveByModifier(
                            0.06f, 0, -80), new MoveByModifier(0.06f, 0, 80),
                            new MoveByModifier(0.06f, 0, -80), new MoveByModifier(
                            0.06f, 0, 80), new MoveByModifier(0.06f, 0, -80),
                            new MoveByModifier(0.06f, 0, 80), new MoveByModifier(
                            0.06f, 0, -80), new MoveByModifier(0.06f, 0, 80),
                            new MoveByModifier(0.06f, 0, -80), new MoveByModifier(
                            0.06f, 0, 80), new MoveByModifier(0.06f, 0, -80),
                            new MoveByModifier(0.06f, 0, 80), new MoveByModifier(
                            0.06f, 0, -80), new MoveByModifier(0.06f, 0, 80),
                            new MoveByModifier(0.06f, 0, -80), new MoveByModifier(
                            0.06f, 0, 80), new MoveByModifier(0.06f, 0, -80),
                            new MoveByModifier(0.06f, 0, 80), new MoveByModifier(
                            0.06f, 0, -80), new MoveByModifier(0.06f, 0, 80),
                            new MoveByModifier(0.06f, 0, -40)));
                    textShowFlg = false;
                } else if (unitId == 99) {
                    itemGetSound.play();
                    // The reset of every unit's etc_3 is skipped while the log is being replayed.
                    if (eventLogExeFlg == false) {
                        db.execSQL("UPDATE user_unit_t SET etc_3=0;");
                    }
                } else if (unitId == 101) {
                    whiteInOutExe();
                    textShowFlg = false;
                } else if (unitId == 102) {
                    redInOutExe();
                    textShowFlg = false;
                } else if (unitId == 103) {
                    blueInOutExe();
                    textShowFlg = false;
                } else if (unitId == 104) {
                    blackInOutExe();
                    textShowFlg = false;
                } else if (1000 < unitId && unitId < 10000 || unitId == 9
                        || unitId == 90005 || unitId == 90006 || unitId == 90007) {
                    // キャラ登場
                    charaImgReOpen(posNo, unitId, posX, posY, face, faceX, faceY);
                    textShowFlg = false;
                } else {
                    textShowFlg = false;
                }
                menuBottomClose();
                // メニューボタン作成
                menuBottomButton();
                // 会話ボックス作成
                if (unitId < 1000) {
                    // Rows with unit_id under 1000 use the first message frame, whose name line
                    // holds only a full-width space.
                    tmpSprite = getBaseActivity().getResourceUtil().getSprite(
                            "common/messageEvent1.png");
                    infoText1 = new Text(24, 536, fontWhiteMiddle, "　",
                            new TextOptions(HorizontalAlign.LEFT),
                            getBaseActivity().getVertexBufferObjectManager());
                } else {
                    tmpSprite = getBaseActivity().getResourceUtil().getSprite(
                            "common/messageEvent2.png");
                    // Overrides the joined unit name for speakers that depend on the quest or the
                    // row number. The first matching test wins.
                    if (questSelect == 1102253 && unitId == 10000) {
                        name = "女学生";
                    } else if (questSelect == 2201577 && no == 4) {
                        name = "衛兵Ａ";
                    } else if (questSelect == 2201577 && no == 5) {
                        name = "衛兵Ａ";
                    } else if (questSelect == 2201577 && no == 6) {
                        name = "衛兵Ｂ";
                    } else if (questSelect == 2201577 && no == 7) {
                        name = "衛兵Ｂ";
                    } else if (questSelect == 2201577 && no == 8) {
                        name = "衛兵Ｃ";
                    } else if (questSelect == 2201577 && no == 9) {
                        name = "衛兵Ｃ";
                    } else if (questSelect == 2201577 && no == 10) {
                        name = "衛兵Ｄ";
                    } else if (questSelect == 2201577 && no == 11) {
                        name = "衛兵Ｅ";
                    } else if (questSelect == 4301251) {
                        // 49 and 46..48 are tested before 41..52 so they get their own names. The
                        // rest of 41..52 get the third name.
                        if (no == 49) {
                            name = "コロン";
                        } else if (46 <= no && no <= 48) {
                            name = "ベアトリス";
                        } else if (41 <= no && no <= 52) {
                            name = "エルザ";
                        }
                    } else if (questSelect == 4404354) {
                        // 31 and 34 are tested before the 29..36 range for the same reason.
                        if (no == 31 || no == 34) {
                            name = "モニカ";
                        } else if (29 <= no && no <= 36) {
                            name = "ラディス";
                        }
                    } else if (questSelect == 4232351
                            || questSelect == 3314551 && unitId == 1189
                            || questSelect == 3314751 && unitId == 1189
                            || questSelect == 3314752 && unitId == 1189
                            || questSelect == 4235351 && unitId == 1251
                            || questSelect == 4319152 && unitId == 1250
                            || questSelect == 4403255 && unitId == 1250
                            || questSelect == 4413357 && unitId == 1020
                            || questSelect == 4315853 && unitId == 1175
                            || questSelect == 4315558 && unitId == 1175) {
                        // 名前を伏せて表示
                        name = "？？？？";
                    } else if (questSelect == 3405144 && unitId == 10000) {
                        name = "観客";
                    } else if (questSelect == 4404152 && unitId == 10000) {
                        name = "ごろつき";
                    } else if (questSelect == 4237251 && unitId == 10000) {
                        name = "蝦夷村の避難民";
                    } else if (questSelect == 2201616 && unitId == 10001) {
                        name = "リーファ";
                    } else if ((questSelect == 2201616 || questSelect == 2201617 || questSelect == 2201618)
                            && unitId == 10000) {
                        name = "観衆";
                    }
                    infoText1 = new Text(24, 554, fontWhiteMiddle, name,
                            new TextOptions(HorizontalAlign.LEFT),
                            getBaseActivity().getVertexBufferObjectManager());
                }
                tmpSprite.setPosition(0, 536);
                attachChild(tmpSprite);
                tmpSpriteFlg = true;
                attachChild(infoText1);
                infoText1Flg = true;

                // skip文章文字列生成
                String skipMessage = "";
                // Row 0 and 'through' rows leave the message empty.
                if (no != 0 && !cursor.getString(6).equals("through")) {
                    // An item row's message must read item_<id>_<count>; "item_3905_2" gives id
                    // 3905 and count 2. Any other shape makes the split or the parse throw.
                    if (4 <= cursor.getString(6).length()
                            && cursor.getString(6).substring(0, 4)
                            .equals("item")) {
                        // アイテム入手
                        String[] data = cursor.getString(6).split("_");
                        int itemId = Integer.parseInt(data[1]);
                        int itemNum = Integer.parseInt(data[2]);
                        int itemBefore = 0;
                        // Read before itemSend so the message can show the count before and after.
                        // Holding 5 and receiving 2 shows (5→7).
                        itemBefore = getItemNum(itemId);
                        // Items are granted at most once per skit and never while the log is
                        // replayed. eventItemGetFlg is cleared only when the skit ends.
                        if (eventLogExeFlg == false && eventItemGetFlg == false) {
                            itemSend(itemId, itemNum);
                            userQuestInsert(questSelect);
                        }
                        skipMessage = "「" + getItemName(itemId)
                                + "」を" + itemNum + "個獲得！";
                        if (eventLogExeFlg == false && eventItemGetFlg == false) {
                            skipMessage = skipMessage + "\n（" + itemBefore
                                    + "→" + (itemBefore + itemNum)
                                    + "）";
                            eventItemGetFlg = true;
                        } else {
                            skipMessage = skipMessage + "\n※ログ表示中です";
                        }
                    } else {
                        // Plays for every non-item row whose branch set textShowFlg to false. That
                        // includes the shake rows, which already played a skill sound.
                        if (textShowFlg == false) {
                            pageMoveSound.play();
                        }
                        skipMessage = cursor.getString(6);
                    }
                }
                // 置換処理
                skipMessage = skipMessage.replace("[partyname]", userName);
                // 会話文章表示
                if (unitId == 3) {
                    // Message y position: unit_id 3 at 582, other rows under 1000 at 594, and
                    // named rows at 610, below the name line.
                    infoText2 = new Text(34, 582, fontWhiteMiddle, skipMessage,
                            new TextOptions(HorizontalAlign.LEFT),
                            getBaseActivity().getVertexBufferObjectManager());
                } else if (unitId < 1000) {
                    infoText2 = new Text(34, 594, fontWhiteMiddle, skipMessage,
                            new TextOptions(HorizontalAlign.LEFT),
                            getBaseActivity().getVertexBufferObjectManager());
                } else {
                    infoText2 = new Text(34, 610, fontWhiteMiddle, skipMessage,
                            new TextOptions(HorizontalAlign.LEFT),
                            getBaseActivity().getVertexBufferObjectManager());
                }
                attachChild(infoText2);
                infoText2Flg = true;

                // ページ数表示
                if (unitId > 1000 && eventPageDisplay != 0) {
                    // The page count includes only rows whose message is neither 'empty' nor
                    // 'through', and is offset so that the last row shows the total. With
                    // skitNoMax 40 and menuEventSkitMax 30, no 11 shows (1/30) and no 40 shows
                    // (30/30). The numbers match the visible pages only when all uncounted rows
                    // come before the counted ones.
                    infoText3 = new Text(
                            0,
                            0,
                            fontWhite,
                            "("
                                    + ((no) - (skitNoMax - menuEventSkitMax))
                                    + "/" + menuEventSkitMax + ")",
                            new TextOptions(HorizontalAlign.LEFT),
                            getBaseActivity().getVertexBufferObjectManager());
                    // Right-aligned, so the text ends at x 512 whatever its width.
                    infoText3.setPosition(512 - infoText3.getWidth(), 578);
                } else {
                    // 非表示
                    infoText3 = new Text(0, 0, fontWhite, "",
                            new TextOptions(HorizontalAlign.LEFT),
                            getBaseActivity().getVertexBufferObjectManager());
                }
                attachChild(infoText3);
                infoText3Flg = true;
                // 次へボタン作成
                buttonEtc4Open("button/arrow/arrowNext.png",
                        "button/arrow/arrowNextP.png", 446, 640, no + 1 + 1000);
                // スキップボタン作成
                if (no == skitNoMax) {
                    // イベントMAXの場合はスキップ不可能
                    buttonEtc5Open("button/arrow/arrowSkip.png",
                            "button/arrow/arrowSkipP.png", 298, 640,
                            no + 1 + 1000);
                } else {
                    buttonEtc5Open("button/arrow/arrowSkip.png",
                            "button/arrow/arrowSkipP.png", 298, 640, 10000000);
                }
                // 戻るボタン作成
                buttonEtc6Open("button/arrow/arrowBack.png",
                        "button/arrow/arrowBackP.png", -2, 640, no - 1 + 1000);
                // 最初へボタン作成
                buttonEtc7Open("button/arrow/arrowFirst.png",
                        "button/arrow/arrowFirstP.png", 162, 640, 1 + 1000);
                // 次へ(枠)ボタン作成
                buttonEtc8Open("button/arrow/arrowNextFrame.png",
                        "button/arrow/arrowNextFrame.png", 0, 112, no + 1
                                + 1000);

                // カーテン作成(下)
                cartainBottom = new Rectangle(0, 760, 540, 96,
                        getBaseActivity().getVertexBufferObjectManager());
                cartainBottom.setColor(0, 0, 0);
                cartainBottom.setAlpha(0.6f);
                attachChild(cartainBottom);
                menuEventSkitOpenFlg = true;
                // Rows numbered 0 or marked 'through' are fully built and then replaced at once by
                // the next row through recursion. A run of such rows nests one call per row.
                if (no == 0 || cursor.getString(6).equals("through")) {
                    // 0番または読み飛ばす行の場合は次へ
                    menuEventSkitClose();
                    menuEventSkitOpen(no + 1);
                }
            } else if (no == 0) {
                // skit_no1を表示
                menuEventSkitOpen(no + 1);
            } else {
                // A no with no row means the skit has passed its last line. Restore the place's
                // bgm, drop the portraits and clear the cached counts and the item flag, so the
                // next skit starts fresh.
                pressSound.play();
                String sql = "SELECT p.bgm FROM place_m p WHERE p.area_id="
                        + areaSelect + " AND p.field_id=" + fieldSelect
                        + " AND p.place_id=" + placeSelect;
                logD(sql);
                Cursor bgmCursor = null;
                try {
                    bgmCursor = db.rawQuery(sql, null);
                    if (bgmCursor.moveToFirst()) {
                        bgmChangeCheck(bgmCursor.getInt(0));
                    }
                } finally {
                    if (bgmCursor != null) {
                        bgmCursor.close();
                    }
                }
                menuEventSkitCharaClose();
                // Zero means "not read yet", so clearing these makes the two count queries at the
                // top run again for the next quest.
                skitNoMax = 0;
                menuEventSkitMax = 0;
                eventItemGetFlg = false;
                // In log replay with menuScenarioPartExeFlg 1, the part id and list page are
                // stored in preferences and the scene changes to 6. Otherwise the event log list
                // reopens.
                if (eventLogExeFlg == true) {
                    if(menuScenarioPartExeFlg == 1){
                        this.editor.putInt("menuScenarioPartExeFlg", 1);
                        this.editor.putInt("targetScenarioPartId",
                                targetScenarioPartId);
                        this.editor.putInt("listPageLog", listPageLog);
                        // commit writes synchronously, so the values are stored before the scene
                        // changes.
                        this.editor.commit();
                        menuFieldClose();
                        menuBottomClose();
                        topHeaderClose();
                        hideAds1();
                        toScene = 6;
                        sceneTransition();
                    }else{
                        eventLogExeFlg = false;
                        menuFieldClose();
                        menuEventLogOpen();
                    }
                } else {
                    // Outside log replay the quest is recorded here as well, not only when an item
                    // row grants something.
                    userQuestInsert(questSelect);
                    menuFieldClose();
                    menuFieldOpen(false);
                    // チュートリアル表示
                    if (userDemoNo == 0) {
                        confirmBoxOpen(
                                "\n\n\n\n\n\nクエスト進行により\n移動できる場所が増えました。"
                                        + "\n\n「Move」カーソルをタップして\nギルドの外へ移動しましょう。",
                                10000000, 10000000, false);
                        userDemoNo = 1;
                        db.execSQL("UPDATE user_t SET user_demo_no="
                                + userDemoNo);
                        menuTutorialOpenFlg = true;
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

}
