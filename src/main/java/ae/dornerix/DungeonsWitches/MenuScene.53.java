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
import org.andengine.opengl.font.BitmapFont;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
    private ArrayList<ButtonSprite> buttonList;
    private ArrayList<Sprite> shadowList;
    private ArrayList<Sprite> iconList;
    private ArrayList<Sprite> favoriteList;
    private ArrayList<Sprite> statusList;
    private Text[] statusText;
    private Sprite headlineBox;
    private Text headlineBoxText;
    private ButtonSprite buttonArrowL;
    private ButtonSprite buttonArrowR;
    private ButtonSprite buttonOk;
    private ButtonSprite buttonNg;
    private ButtonSprite buttonEtc1;
    private ButtonSprite buttonEtc2;
    private ButtonSprite buttonEtc3;
    private ButtonSprite buttonEtc4;
    private ButtonSprite buttonEtc5;
    private BitmapFont bitmapFontS;
    private String[] stRank;

    private SQLiteDatabase db;
    private int menuMode;

    private int sortUnitList;
    private int unitRefineList;  //ユニット絞込
    private int[] unitSearch;

    private int attrRefineParty;  //属性絞込

    private int partyNo;     //パーティナンバー
    private int partySortNo; //ソートナンバー

    private int routeDispMode;

    private int buttonNum;

    private int listPageReplace;    //ページ数
    private int listPageReplaceMax; //最大ページ数

    private int buttonListMax;
    private int shadowListMax;
    private int favoriteListMax;
    private int iconListMax;
    private int statusListMax;

    /**
     * Builds one page of the member-swap list (menu mode 42), filtered and sorted by the current
     * settings. Each unit is tagged selectable or blocked for the slot partySortNo of party
     * partyNo.
     */
    private void menuPartyChangeOpen() {
        logD("MenuScene_menuPartyChangeOpen");

        menuMode = 42;

        String query;
        int unitid = 0;

        //追加抽出条件
        String sql = sqlAddGet();

        listPageReplaceMax = 1;

        //ページ数取得SQL作成
        String sqlPage = "SELECT count(u.unit_id) FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";
        // Refine mode 1 adds no condition. Rows with etc_1 = 999 are always left out.
        if (unitRefineList == 2) {
            sqlPage += " AND u.etc_1<>0";
        } else if (unitRefineList == 3) {
            sqlPage += " AND u.etc_1=1";
        } else if (unitRefineList == 4) {
            sqlPage += " AND u.etc_1=2";
        } else if (unitRefineList == 5) {
            sqlPage += " AND u.etc_1=3";
        }
        // An attribute value of 99 means no attribute filter.
        if (attrRefineParty != 99) {
            sqlPage += " AND m.attr=" + attrRefineParty;
        }
        boolean searchFlag = false;
        // There are 80 search columns, search0 to search79. A nonzero entry requires that column
        // to be at least that value, and it lights the search button.
        for (int i = 0; 80 > i; i++) {
            if (0 != unitSearch[i]) {
                sqlPage += " AND " + unitSearch[i] + "<=us.search" + i;
                searchFlag = true;
            }
        }
        sqlPage += sql;
        logD(sqlPage);

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sqlPage, null);
            if (cursor.moveToFirst()) {
                // Page count is the match count over 30, rounded up. For example, 61 units give
                // ceil(61 / 30) = 3 pages. Zero matches give 0 pages.
                listPageReplaceMax = (int) Math.ceil((float) cursor.getInt(0) / 30f);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Raise the page to 1 first, then cap it at the page count. When the two conflict, the cap
        // wins.
        if (0 >= listPageReplace) {
            listPageReplace = 1;
        }
        if (listPageReplaceMax < listPageReplace) {
            listPageReplace = listPageReplaceMax;
        }

        headlineBoxOpen("メンバー入替（" + listPageReplace + "／" + listPageReplaceMax + "）", false);

        int[] partyList = new int[8];
        int[] partyListSub = new int[8];
        int partyFlagSub = 0;

        query = "SELECT p.unit_id, p.sort_no, u.unit_id FROM user_party_t p LEFT OUTER JOIN user_unit_t u ON p.unit_id=u.unit_id WHERE p.party_no=" + partyNo;

        int i;
        try {
            cursor = db.rawQuery(query, null);
            i = 0;
            while (cursor.moveToNext()) {
                partyList[i] = cursor.getInt(0);
                if (cursor.getInt(1) == partySortNo) {
                    // Keep the character part (unit id % 1000) of the unit now in the slot being
                    // replaced. A copy of that character then does not block itself.
                    partyFlagSub = cursor.getInt(2) % 1000;
                }
                // Character part of every party member, used to stop the same character being
                // picked into two slots.
                partyListSub[i] = cursor.getInt(2) % 1000;
                // Stop at 8 rows so the two 8-entry arrays are never overrun.
                if (8 <= ++i) {
                    break;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        //SQL作成
        query = "SELECT u.unit_id, u.unit_id, u.lv, u.hp, u.max_lv, u.sp, u.atk, u.def, u.spd, m.attr, u.etc_1, u.etc_2, u.etc_3, m.weapon, m.etc, m.atSp, m.dfSp FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";
        if (unitRefineList == 2) {
            query += " AND u.etc_1<>0";
        } else if (unitRefineList == 3) {
            query += " AND u.etc_1=1";
        } else if (unitRefineList == 4) {
            query += " AND u.etc_1=2";
        } else if (unitRefineList == 5) {
            query += " AND u.etc_1=3";
        }
        if (attrRefineParty != 99) {
            query += " AND m.attr=" + attrRefineParty;
        }
        for (i = 0; 80 > i; i++) {
            if (0 != unitSearch[i]) {
                query += " AND " + unitSearch[i] + "<=us.search" + i;
            }
        }
        query += sql;
        query += " ORDER BY " + getSortString();
        // LIMIT offset, 30 shows one page. For example, page 3 starts at row 60.
        query += " LIMIT " + ((listPageReplace - 1) * 30) + ", 30";
        logD(query);

        // The grid steps 80 px from x = 30 and wraps at 460, so rows hold 30, 110, 190, 270, 350
        // and 430. That is 6 per row and 5 rows for a 30-unit page.
        int x = 30;
        int y = 136;
        try {
            cursor = db.rawQuery(query, null);
            i = 0;
            while (cursor.moveToNext()) {
                unitid = cursor.getInt(0);

                int charaid = cursor.getInt(1);
                String charaStr = "charas/" + charaid + ".png";
                int lv = cursor.getInt(2);
                int etc1 = cursor.getInt(10);
                int etc2 = cursor.getInt(11);
                int etc3 = cursor.getInt(12);
                int flagCharaId = charaid % 1000;

                shadowList.add(i, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
                shadowList.get(i).setPosition(x - 4, y + 46);
                attachChild(shadowList.get(i));

                buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite(charaStr, charaStr));
                buttonList.get(i).setPosition(x, y);
                // A nonzero etc_2 always blocks selection. Tag 99999997 marks the button as not
                // selectable.
                if (0 != etc2) {  //戦闘不能
                    buttonList.get(i).setTag(99999997); //選択不能
                    buttonList.get(i).setAlpha(0.2f);
                } else if ((unitid == partyList[0]) || (unitid == partyList[1]) || (unitid == partyList[2]) || (unitid == partyList[3]) || (unitid == partyList[4]) || (unitid == partyList[5]) || (unitid == partyList[6]) || (unitid == partyList[7])) {
                    buttonList.get(i).setTag(10000000 + unitid);
                    buttonList.get(i).setAlpha(1f);
                } else if ((flagCharaId != partyFlagSub) && ((flagCharaId == partyListSub[0]) || (flagCharaId == partyListSub[1]) || (flagCharaId == partyListSub[2]) || (flagCharaId == partyListSub[3]) || (flagCharaId == partyListSub[4]) || (flagCharaId == partyListSub[5]) || (flagCharaId == partyListSub[6]) || (flagCharaId == partyListSub[7]))) {  //重複選択不可
                    buttonList.get(i).setTag(99999997); //選択不能
                    buttonList.get(i).setAlpha(0.2f);
                } else {
                    buttonList.get(i).setTag(10000000 + unitid);
                    buttonList.get(i).setAlpha(1f);
                }
                buttonList.get(i).setOnClickListener(this);
                attachChild(buttonList.get(i));
                registerTouchArea(buttonList.get(i));

                if (9 == sortUnitList) {
                    iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/weapon/" + cursor.getInt(13) + ".png"));
                } else if (10 == sortUnitList) {
                    iconList.add(i, getBaseActivity().getResourceUtil().getSprite("type/" + cursor.getInt(14) + ".png"));
                } else {
                    iconList.add(i, getBaseActivity().getResourceUtil().getSprite("attr/s" + cursor.getInt(9) + ".png"));
                }
                iconList.get(i).setPosition(x - 1, y - 7);
                attachChild(iconList.get(i));

                favoriteList.add(i, getBaseActivity().getResourceUtil().getSprite("common/favorite" + etc1 + ".png"));
                favoriteList.get(i).setPosition(x + 44, y - 3);
                attachChild(favoriteList.get(i));

                // The status icon checks conditions in the same order as the tags above. The route
                // icon only shows when no earlier state applies and routeDispMode is 0.
                if (1 == etc2) {
                    statusList.add(i, getBaseActivity().getResourceUtil().getSprite("common/faint.png"));
                } else if (2 == etc2) {
                    statusList.add(i, getBaseActivity().getResourceUtil().getSprite("common/out.png"));
                } else if ((unitid == partyList[0]) || (unitid == partyList[1]) || (unitid == partyList[2]) || (unitid == partyList[3]) || (unitid == partyList[4]) || (unitid == partyList[5]) || (unitid == partyList[6]) || (unitid == partyList[7])) {
                    statusList.add(i, getBaseActivity().getResourceUtil().getSprite("common/organize.png"));
                } else if ((flagCharaId != partyFlagSub) && ((flagCharaId == partyListSub[0]) || (flagCharaId == partyListSub[1]) || (flagCharaId == partyListSub[2]) || (flagCharaId == partyListSub[3]) || (flagCharaId == partyListSub[4]) || (flagCharaId == partyListSub[5]) || (flagCharaId == partyListSub[6]) || (flagCharaId == partyListSub[7]))) {
                    statusList.add(i, getBaseActivity().getResourceUtil().getSprite("common/identical.png"));
                } else if ((0 != etc3) && (0 == routeDispMode)) {
                    statusList.add(i, getBaseActivity().getResourceUtil().getSprite("common/route" + (etc3 % 10) + ".png"));
                } else {
                    statusList.add(i, getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
                }
                statusList.get(i).setPosition(x + 18, y);
                attachChild(statusList.get(i));

                String statusText;
                // Character id 0 gets an empty label.
                if (0 == charaid) {
                    statusText = "";
                } else if (4 == sortUnitList) {
                    statusText = String.valueOf(cursor.getInt(4));
                } else if (5 == sortUnitList) {
                    statusText = String.valueOf(cursor.getInt(3));  //HP
                } else if (6 == sortUnitList) {
                    statusText = String.valueOf(cursor.getInt(6));  //ATK
                } else if (7 == sortUnitList) {
                    statusText = String.valueOf(cursor.getInt(7));  //DEF
                } else if (8 == sortUnitList) {
                    statusText = String.valueOf(cursor.getInt(8));  //SPD
                } else if (11 == sortUnitList) {
                    statusText = stRank[cursor.getInt(15)];  //のうりょくAT
                } else if (12 == sortUnitList) {
                    statusText = stRank[cursor.getInt(16)];  //のうりょくDF
                } else {
                    statusText = String.valueOf(lv);
                }
                this.statusText[i] = new Text(x, 0, bitmapFontS, statusText, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
                // Centre the label inside the 64 px cell below the sprite.
                this.statusText[i].setPosition(this.statusText[i].getX() + (64f - this.statusText[i].getWidth()) / 2f, y + 44);
                attachChild(this.statusText[i]);

                x = x + 80;
                if (460 <= x) {
                    y = y + 80;
                    x = 30;
                }
                i++;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Keep the highest entry count seen, never lowering it when a page has fewer units.
        buttonNum = i;

        if (buttonListMax < buttonNum) {
            buttonListMax = buttonNum;
        }
        if (shadowListMax < buttonNum) {
            shadowListMax = buttonNum;
        }
        if (favoriteListMax < buttonNum) {
            favoriteListMax = buttonNum;
        }
        if (iconListMax < buttonNum) {
            iconListMax = buttonNum;
        }
        if (statusListMax < buttonNum) {
            statusListMax = buttonNum;
        }

        menuBottomStart();
        buttonEtc1Open("button/sort/sort" + sortUnitList + ".png", "button/sort/sort" + sortUnitList + "P.png", 430, 68, 90);
        buttonNgOpen("button/back.png", "button/backP.png", 100, 551, 41);
        // Tag 10000000 is the unit-button scheme with unit id 0.
        buttonOkOpen("button/off.png", "button/offP.png", 290, 551, 10000000);

        if (searchFlag) {
            buttonEtc3Open("button/unit/skillSearchNow.png", "button/unit/skillSearchNow.png", 60, 640, 1002);
        } else {
            buttonEtc3Open("button/unit/skillSearch.png", "button/unit/skillSearchP.png", 60, 640, 1002);
        }
        buttonEtc4Open("button/unit/statusList.png", "button/unit/statusListP.png", 280, 640, 1001);
        if (1 == unitRefineList) {
            buttonEtc2Open("button/sort/refineAll.png", "button/sort/refineAllP.png", 300, 68, 1000);
        } else if (2 == unitRefineList) {
            buttonEtc2Open("button/sort/refineFavorite.png", "button/sort/refineFavoriteP.png", 300, 68, 1000);
        } else if (3 == unitRefineList) {
            buttonEtc2Open("button/sort/refineFavorite1.png", "button/sort/refineFavorite1P.png", 300, 68, 1000);
        } else if (4 == unitRefineList) {
            buttonEtc2Open("button/sort/refineFavorite2.png", "button/sort/refineFavorite2P.png", 300, 68, 1000);
        } else if (5 == unitRefineList) {
            buttonEtc2Open("button/sort/refineFavorite3.png", "button/sort/refineFavorite3P.png", 300, 68, 1000);
        }
        buttonEtc5Open("attr/b" + attrRefineParty + ".png", "attr/b" + attrRefineParty + ".png", 240, 68, 94);
        arrowOpen(91, 544, false, 0);
        arrowOpen(92, 544, true, 0);
    }

    /**
     * Detaches only the first buttonNum entries, which are the ones the last open attached.
     */
    private void menuPartyChangeClose() {
        headlineBox.detachSelf();
        headlineBoxText.detachSelf();
        for (int i = 0; i < buttonNum; i++) {
            shadowList.get(i).detachSelf();
            iconList.get(i).detachSelf();
            buttonList.get(i).detachSelf();
            unregisterTouchArea(buttonList.get(i));
            statusList.get(i).detachSelf();
            statusText[i].detachSelf();
            favoriteList.get(i).detachSelf();
        }
        buttonArrowL.detachSelf();
        unregisterTouchArea(buttonArrowL);
        buttonArrowR.detachSelf();
        unregisterTouchArea(buttonArrowR);

        buttonNg.detachSelf();
        unregisterTouchArea(buttonNg);
        buttonOk.detachSelf();
        unregisterTouchArea(buttonOk);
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
    }

    /**
     * Puts unitid into slot partySortNo. If that unit sits in another slot of the party, the
     * slot's previous occupant moves there, so the two trade places.
     */
    private void partyChangeExe(int unitid) {
        logD("MenuScene_partyChangeExe_" + unitid);
        String query = "SELECT p.unit_id FROM user_party_t p WHERE p.party_no=" + partyNo + " AND p.sort_no=" + partySortNo;
        logD(query);
        Cursor cursor = null;
        int unitidSub;
        try {
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                unitidSub = cursor.getInt(0);
            } else {
                unitidSub = 0;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Both updates commit together. On SQLException nothing is marked successful, so neither
        // is kept, and the menu is still rebuilt.
        db.beginTransaction();
        try {
            // With unitid 0 this update is skipped. Otherwise it would match every empty slot
            // (unit_id = 0) and fill them all with the old occupant.
            if (0 != unitid) {
                // This must run before the slot update. Run after it, the match on unit_id =
                // unitid would also hit the slot just set and overwrite it.
                query = "UPDATE user_party_t SET unit_id=" + unitidSub + " WHERE party_no=" + partyNo + " AND unit_id=" + unitid;
                db.execSQL(query);
            }
            query = "UPDATE user_party_t SET unit_id=" + unitid + " WHERE party_no=" + partyNo + " AND sort_no=" + partySortNo;
            db.execSQL(query);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        // Close the list before reopening the party menu, so no sprite or touch area from this
        // page stays attached.
        menuPartyChangeClose();
        menuPartyOpen(false);
    }
}
