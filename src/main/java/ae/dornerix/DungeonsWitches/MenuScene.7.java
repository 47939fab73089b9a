package ae.dornerix.DungeonsWitches;
import android.content.SharedPreferences;
import android.database.Cursor;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class MenuScene extends KeyListenScene  implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    private SQLiteDatabase db;
    private int menuMode;
    private int areaSelect = 0;
    private int fieldSelect = 0;
    private int placeSelect = 0;
    private int questSelect = 0;
    private int buttonNum = 0;
    private int buttonListMax = 0;
    private ArrayList<ButtonSprite> buttonList;
    private SharedPreferences.Editor editor;
    private int userDemoNo = 0;
    private int userEtc5 = 0;

    private Sprite areaMap,areaMapE1,areaMapE2;
    private boolean areaMapFlg = false;
    private boolean areaMapEFlg = false;

    private boolean menuTutorialOpenFlg = false;

    // ------------------- メニュー用エリア最初から -----------------------------------
    private void menuAreaOpen(boolean hideFlg) {
        fieldSelect = 0;
        placeSelect = 0;
        questSelect = 0;
        editor.putInt("fieldSelect",0);
        editor.putInt("placeSelect",placeSelect);
        editor.putInt("questSelect",questSelect);
        editor.commit();
        menuMode = 2;
        String sql = "SELECT a.area_id, a.area_name, a.area_x, a.area_y FROM area_m a WHERE a.area_id="+areaSelect;
        logD(sql);
        int buttonNo = 0;
        int areaId = 0;
        int areaX = 0;
        int areaY = 0;
        boolean areaFound = false;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                areaId = cursor.getInt(0);
                areaX = cursor.getInt(2);
                areaY = cursor.getInt(3);
                // The headline joins the grid coordinates and the name; area_x=3, area_y=5 gives
                // "エリア3-5 " followed by area_name.
                headlineBoxOpen("エリア" + areaX + "-" + areaY + " " + cursor.getString(1),hideFlg);
                areaFound = true;
            } else {
                popAlert("データ取得エラー","menuAreaOpen\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        // Without area data the map and buttons are skipped, but the bottom menu still starts
        if (areaFound) {
            areaMap = getBaseActivity().getResourceUtil().getSprite("bg/area/"+areaId+".png");
            areaMap.setPosition(0,112);
            attachChild(areaMap);
            areaMapFlg = true;

            if(areaId == 34 && !questClearCheck(3419553)) {
                areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/area/34_1.png");
                areaMapE2 = getBaseActivity().getResourceUtil().getSprite("bg/area/34_2.png");
            }else if(areaId == 35 && questClearCheck(4514852)) {
                if(questClearCheck(3515993)) {
                    areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/area/0.png");
                }else {
                    areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/area/35_1.png");
                }
                areaMapE2 = getBaseActivity().getResourceUtil().getSprite("bg/area/0.png");
            }else if(areaId == 43 && questClearCheck(4317606)) {
                if(questClearCheck(3402452)) {
                    areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/area/0.png");
                }else {
                    areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/area/43_1.png");
                }
                if(questClearCheck(4322352)) {
                    areaMapE2 = getBaseActivity().getResourceUtil().getSprite("bg/area/0.png");
                }else {
                    areaMapE2 = getBaseActivity().getResourceUtil().getSprite("bg/area/43_2.png");
                }
            }else if(areaId == 44 && questClearCheck(4412354)) {
                if(questClearCheck(3402452)) {
                    areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/area/0.png");
                }else {
                    areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/area/44_1.png");
                }
                areaMapE2 = getBaseActivity().getResourceUtil().getSprite("bg/area/0.png");
            }else if(areaId == 45 && questClearCheck(4514852) && !questClearCheck(4519152)) {
                areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/area/45_1.png");
                areaMapE2 = getBaseActivity().getResourceUtil().getSprite("bg/area/0.png");
            }else if(areaId == 55 && !questClearCheck(3502914)) {
                areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/area/55_1.png");
                areaMapE2 = getBaseActivity().getResourceUtil().getSprite("bg/area/0.png");
            }else {
                areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/area/0.png");
                areaMapE2 = getBaseActivity().getResourceUtil().getSprite("bg/area/0.png");
            }
            areaMapE1.setPosition(0,112);
            areaMapE2.setPosition(0,112);
            attachChild(areaMapE1);
            attachChild(areaMapE2);
            areaMapEFlg = true;

            // Below tutorial step 21 all three icons are shown disabled and share the tag
            // 99999997, so a click cannot tell them apart.
            if(userDemoNo < 21) {
                buttonEtc1Open("button/quest/iconApNg.png","button/quest/iconApNg.png",332,60,99999997);
                buttonEtc2Open("button/quest/iconMapNg.png","button/quest/iconMapNg.png",404,60,99999997);
                buttonEtc3Open("button/quest/iconNewsNg.png","button/quest/iconNewsNg.png",476,60,99999997);
            } else {
                buttonEtc1Open("button/quest/iconAp.png", "button/quest/iconAp.png", 332, 60, 2001);
                // The map icon is enabled only while userEtc5 is 0.
                if(userEtc5 == 0) {
                    buttonEtc2Open("button/quest/iconMap.png", "button/quest/iconMap.png", 404, 60, 2002);
                } else {
                    buttonEtc2Open("button/quest/iconMapNg.png","button/quest/iconMapNg.png",404,60,99999997);
                }
                buttonEtc3Open("button/quest/iconNews.png", "button/quest/iconNews.png", 476, 60, 2003);
            }

            // Neighbours are the four orthogonal grid cells. For area (3,5) they are (2,5), (4,5),
            // (3,4) and (3,6).
            int areaTopX = areaX - 1;
            int areaBottomX = areaX + 1;
            int areaTopY = areaY - 1;
            int areaBottomY = areaY + 1;
            // A neighbour is listed only if it has no prerequisite or its pre_quest_id has a
            // user_quest_t row with a non-null diff.
            sql = "SELECT a.area_id, a.area_name, a.area_x, a.area_y FROM area_m a LEFT OUTER JOIN user_quest_t p ON a.pre_quest_id=p.quest_id WHERE ((a.area_x="+areaTopX+" AND a.area_y="+areaY+") OR (a.area_x="+areaBottomX+" AND a.area_y="+areaY+") OR (a.area_x="+areaX+" AND a.area_y="+areaTopY+") OR (a.area_x="+areaX+" AND a.area_y="+areaBottomY+")) AND (a.pre_quest_id=0 OR p.diff IS NOT NULL)";
            logD(sql);
            try {
                cursor = db.rawQuery(sql, null);
                // The WHERE clause admits only the four neighbour cells, so each row matches one
                // branch below and sets type and the position.
                String type = "U";
                while (cursor.moveToNext()) {
                    int x = cursor.getInt(2);
                    int y = cursor.getInt(3);
                    int buttonX = x;
                    int buttonY = y;

                    if(areaX == x && areaBottomY == y) {
                        buttonX = 238;
                        buttonY = 692;
                        type = "D";
                    } else if(areaX == x && areaTopY == y) {
                        // Area 43 moves its up arrow to x=222 and its right arrow to y=356 instead
                        // of the usual spots.
                        if(areaSelect == 43) {
                            buttonX = 222;
                            type = "U";
                        } else {
                            buttonX = 238;
                            type = "U";
                        }
                        buttonY = 116;
                    } else if(areaTopX == x && areaY == y) {
                        buttonX = -8;
                        buttonY = 404;
                        type = "L";
                    } else if(areaBottomX == x && areaY == y) {
                        buttonX = 484;
                        if(areaSelect == 43) {
                            buttonY = 356;
                        } else {
                            buttonY = 404;
                        }
                        type = "R";
                    }
                    // buttonNo counts up from 0 across arrows and then field cursors, so arrows
                    // take the lower indices.
                    buttonList.add(buttonNo,getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrow"+type+".png", "button/arrow/arrow"+type+"P.png"));
                    buttonList.get(buttonNo).setPosition(buttonX, buttonY);
                    // Arrow tags are area_id + 1000 (area 35 gives 1035), and field cursor tags
                    // are field_id + 10000000. This keeps the two kinds in separate ranges.
                    buttonList.get(buttonNo).setTag(cursor.getInt(0)+1000);
                    buttonList.get(buttonNo).setAlpha(1.0f);
                    buttonList.get(buttonNo).setOnClickListener(this);
                    this.attachChild(buttonList.get(buttonNo));
                    this.registerTouchArea(buttonList.get(buttonNo));
                    buttonNo = buttonNo + 1;
                }

            } finally {
                if (cursor != null) cursor.close();
            }


            // Unlike areas, a field only needs some user_quest_t row for its pre_quest_id; diff is
            // not checked.
            sql = "SELECT f.field_id, f.field_x, f.field_y FROM field_m f LEFT OUTER JOIN user_quest_t q ON q.quest_id=f.pre_quest_id WHERE f.area_id="+areaSelect+" AND (f.pre_quest_id=0 OR q.quest_id IS NOT NULL)";
            logD(sql);
            Cursor cursor2 = null;
            try {
                cursor = db.rawQuery(sql, null);
                while (cursor.moveToNext()) {
                    int fieldId = cursor.getInt(0);

                    // This looks at quests of the listed types whose three prerequisites each have
                    // a non-null diff. A null diff means the quest has no user record yet.
                    sql = "SELECT q.quest_id, p.diff FROM quest_m q LEFT OUTER JOIN user_quest_t p ON q.quest_id=p.quest_id LEFT OUTER JOIN user_quest_t p1 ON q.pre_quest_id1=p1.quest_id LEFT OUTER JOIN user_quest_t p2 ON q.pre_quest_id2=p2.quest_id LEFT OUTER JOIN user_quest_t p3 ON q.pre_quest_id3=p3.quest_id WHERE q.area_id=" + areaSelect + " AND q.field_id=" + fieldId + " AND (q.pre_quest_id1=0 OR p1.diff IS NOT NULL) AND (q.pre_quest_id2=0 OR p2.diff IS NOT NULL) AND (q.pre_quest_id3=0 OR p3.diff IS NOT NULL) AND (q.quest_type=11 OR q.quest_type=12 OR q.quest_type=13 OR q.quest_type=16 OR q.quest_type=17 OR q.quest_type=18 OR q.quest_type=19 OR q.quest_type=52 OR q.quest_type=61)";
                    logD(sql);
                    boolean blankCheck = false;
                    boolean compCheck = false;
                    try {
                        cursor2 = db.rawQuery(sql, null);
                        while (cursor2.moveToNext()){
                            // The first unrecorded quest sets blankCheck and stops the scan.
                            // blankCheck outranks compCheck, so rows left unread cannot change the
                            // cursor.
                            if (cursor2.getString(1) == null) {
                                blankCheck = true;
                                break;
                            } else if(cursor2.getInt(1) < 4) {
                                compCheck = true;
                            }
                        }
                    } finally {
                        if (cursor2 != null) cursor2.close();
                    }

                    // Type-15 quests are checked only when an unlocked type-14 quest exists in
                    // this field. Their own prerequisites are not filtered.
                    sql = "SELECT q.quest_id, p.diff FROM quest_m q LEFT OUTER JOIN user_quest_t p ON q.quest_id=p.quest_id LEFT OUTER JOIN user_quest_t p1 ON q.pre_quest_id1=p1.quest_id LEFT OUTER JOIN user_quest_t p2 ON q.pre_quest_id2=p2.quest_id LEFT OUTER JOIN user_quest_t p3 ON q.pre_quest_id3=p3.quest_id WHERE q.area_id=" + areaSelect + " AND q.field_id=" + fieldId + " AND (q.pre_quest_id1=0 OR p1.diff IS NOT NULL) AND (q.pre_quest_id2=0 OR p2.diff IS NOT NULL) AND (q.pre_quest_id3=0 OR p3.diff IS NOT NULL) AND q.quest_type=14";
                    logD(sql);
                    boolean compCheck2 = false;
                    try {
                        cursor2 = db.rawQuery(sql, null);
                        compCheck2 = cursor2.moveToNext();
                    } finally {
                        if (cursor2 != null) cursor2.close();
                    }
                    if (compCheck2) {
                        sql = "SELECT q.quest_id, p.diff FROM quest_m q LEFT OUTER JOIN user_quest_t p ON q.quest_id=p.quest_id WHERE q.area_id=" + areaSelect + " AND q.field_id=" + fieldId + " AND q.quest_type=15";
                        logD(sql);
                        try {
                            cursor2 = db.rawQuery(sql, null);
                            while (cursor2.moveToNext()) {
                                if (cursor2.getString(1) == null) {
                                    blankCheck = true;
                                    break;
                                } else if (cursor2.getInt(1) < 4) {
                                    compCheck = true;
                                }
                            }
                        } finally {
                            if (cursor2 != null) cursor2.close();
                        }
                    }

                    // Cursor choice: A if any quest is unrecorded, otherwise B if any has diff
                    // below 4, otherwise the plain cursor.
                    if (blankCheck) {
                        buttonList.add(buttonNo,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorA.png", "button/quest/mapCursorAP.png"));
                    } else if (compCheck) {
                        buttonList.add(buttonNo,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorB.png", "button/quest/mapCursorBP.png"));
                    } else {
                        buttonList.add(buttonNo,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursor.png", "button/quest/mapCursorP.png"));
                    }

                    // The position comes from field_x and field_y on the outer cursor, which stays
                    // open while cursor2 runs the inner queries.
                    buttonList.get(buttonNo).setPosition(cursor.getInt(1), cursor.getInt(2));
                    buttonList.get(buttonNo).setTag(fieldId + 10000000);
                    // Field cursors are drawn at 0.60 alpha; arrows are fully opaque.
                    buttonList.get(buttonNo).setAlpha(0.60f);
                    buttonList.get(buttonNo).setOnClickListener(this);
                    this.attachChild(buttonList.get(buttonNo));
                    this.registerTouchArea(buttonList.get(buttonNo));
                    buttonNo = buttonNo + 1;
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        }

        // buttonNum holds this screen's count. buttonListMax only grows, so it keeps the largest
        // count ever built.
        buttonNum = buttonNo;
        if(buttonListMax < buttonNum){
            buttonListMax = buttonNum;
        }
        // This runs even when the area row was missing, so the bottom menu always appears.
        menuBottomStart();

        // At tutorial step 2 the guide is shown once, and the step moves to 3 in memory and in
        // user_t. The UPDATE has no WHERE clause, so it sets every row.
        if(userDemoNo == 2) {
            // The leading blank lines push the guide text down inside the box.
            String message = "\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "エリア画面でカーソルをタップすると\n" +
                    "その場所へ移動できます。\n" +
                    "\n" +
                    "問題の洞窟は西にあるようです。\n" +
                    "\n" +
                    "左側にある赤いカーソルを\n" +
                    "タップしてみましょう。";
            confirmBoxOpen(message,10000000,10000000,false);
            userDemoNo = 3;
            db.execSQL("UPDATE user_t SET user_demo_no="+userDemoNo);
            menuTutorialOpenFlg = true;
        }
    }
}
