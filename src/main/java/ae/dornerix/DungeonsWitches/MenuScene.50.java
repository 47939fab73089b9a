package ae.dornerix.DungeonsWitches;

import android.database.Cursor;
import android.database.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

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
  private int menuMode;

  private int buttonNum;
  /* ボタンリストの最大値 */
  private int buttonListMax;
  private int favoriteListMax;
  private int iconListMax;
  private SQLiteDatabase db;
  /* リストの送りページ */
  private int listPage;
  /* リストの種別 */
  private int listHead;
  /* リストの送り可能ページ数 */
  private int listPageMax;
  /* リスト用ArrayList */
  private ArrayList<ButtonSprite> buttonList;
  /* リスト用Text */
  private Text[] buttonListText;
  /* アイコン用*/
  private ArrayList<Sprite> iconList;
  private ArrayList<Sprite> favoriteList;
  /* リスト送りボタン */
  private ButtonSprite buttonArrowR;
  private ButtonSprite buttonArrowL;
  /* 戻るボタン */
  private ButtonSprite buttonEtc1;
  private ButtonSprite buttonEtc2, buttonEtc3, buttonEtc4;

  private boolean menuSkillGrowConfirmFlg;
  /* アイテム詳細画像表示中フラグ */
  private boolean menuItemDetailOpenFlg;

  /* インフォボード */
  private Sprite headlineBox;
  private Sprite informationBox;
  private Text headlineBoxText;
  private Text infoText1;
  /* OKボタン */
  private ButtonSprite buttonOk;
  private ButtonSprite buttonNg;
  private Font fontWhite;
  private Font fontBlack;
  private StringBuilder tmpStr;
  private boolean informationBoxFlg = false;
  private boolean infoText1Flg = false;

  private String[] attrs;

  HashMap<Integer, String> eType = new HashMap<Integer, String>();

  private int targetUnitId;
  private int targetSkillId;
  private int targetMirrorId;
  private int item0disp;

  private void menuSkillGrowConfirmOpen() {
    String sql = "";

    menuBottomStop();
    int itemId = 401;
    int targetItemId = itemId;
    // The confirm box shows the skill one id above the current one, and menuSkillGrowExe uses the
    // same plus-one rule.
    int targetSkillListNo = targetSkillId + 1;

    int itemNum = getItemNum(targetItemId);

    attachChild(informationBox);
    informationBoxFlg = true;

    // 強化後のスキルを検索
    int listNo = targetSkillListNo;
    sql = "SELECT s.name, s.cost, s.type, s.attr, s.atk, s.sp, s.ct, s.delay, s.text, s.code"
        + " FROM skill_m s"
        + " WHERE s.skill_id=" + listNo;
    logD(sql);
    Cursor c = null;
    try {
      c = db.rawQuery(sql, null);

      if (c.moveToFirst()) {
        tmpStr.setLength(0);

        int skillPar = c.getInt(4);
        int skillType = c.getInt(2);
        int skillCode = c.getInt(9);
        tmpStr.append("\n[");
        tmpStr.append(attrs[c.getInt(3)]);
        tmpStr.append("] ");
        tmpStr.append(c.getString(0));
        tmpStr.append("\n");

        tmpStr.append("威力：");
        tmpStr.append(skillPar);

        skillParDispley(skillType, skillCode);

        // Type 3 skills skip the SP, CT and delay lines.
        if (skillType != 3) {
          tmpStr.append("\n消費SP：");
          tmpStr.append(c.getInt(5));

          // CT 0 prints "none", CT 100 prints nothing, and any other value is shown as it is.
          if (c.getInt(6) == 0) {
            tmpStr.append("\nＣＴ消費なし");
          } else if (c.getInt(6) != 100) {
            tmpStr.append("\n消費CT：");
            tmpStr.append(c.getInt(6));
          }
          if (c.getInt(7) != 0) {
            tmpStr.append("\nﾃﾞｨﾚｲ：");
            tmpStr.append(c.getInt(7));
            tmpStr.append("T");
          }
        }
        tmpStr.append("\n");
        tmpStr.append(brInsert(c.getString(8), 23));
        tmpStr.append("\n\n\n");
        tmpStr.append("アイテム「知恵の実」を消費して\n上記スキルへ強化します。\n\n");
        tmpStr.append("\nよろしいですか？\n\n所持数：");
        tmpStr.append(itemNum);
        tmpStr.append("個");
        infoText1 = new Text(50, 50, fontWhite, tmpStr.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(infoText1);
        infoText1Flg = true;

        if (1 <= itemNum) {
          // The tag sends 10000000 plus the new skill id. With no item owned, a grey button with
          // tag 99999997 takes its place.
          buttonOkOpen("button/informationYes.png", "button/informationYesP.png", 0, 650, 10000000 + targetSkillListNo);
        } else {
          buttonOkOpen("button/informationYesNg.png", "button/informationYesNg.png", 0, 650, 99999997);
        }
        buttonNgOpen("button/informationNg.png", "button/informationNgP.png", 0, 750, 1000);
      } else {
        popAlert("データ取得エラー", "menuSkillLearnConfirmOpen" + "\n"
            + "データ読み込みに失敗しました。" + "\n"
            + "大変申し訳ありませんが、" + "\n"
            + "アプリを再起動してください。");
      }
    } finally {
      if (c != null) c.close();
    }
    menuSkillGrowConfirmFlg = true;
  }

  private void menuSkillGrowConfirmClose() {
    informationBox.detachSelf();
    infoText1.detachSelf();
    buttonOk.detachSelf();
    unregisterTouchArea(buttonOk);
    buttonNg.detachSelf();
    unregisterTouchArea(buttonNg);
    menuSkillGrowConfirmFlg = false;
  }

  /**
   * The upgrade target arrives as the new skill_id, and the old id is one less. Button tag
   * 10000005 leads here with 5, which replaces skill 4.
   */
  private void menuSkillGrowExe(int targetSkillListNo) {
    int itemId = 401;
    int targetItemId = itemId;
    int targetUnitId = this.targetUnitId;
    int targetSkillId = targetSkillListNo - 1;

    int itemNum = getItemNum(targetItemId);

    db.beginTransaction();
    try {
      // The stored count never goes below 0, even when the item is already used up.
      int item_num = itemNum - 1;
      if (item_num < 0) item_num = 0;
      String sql = "UPDATE user_item_t SET num=" + item_num + " WHERE item_id=" + targetItemId;
      logD(sql);
      db.execSQL(sql);

      // Only the unit's row holding the old skill changes, and its level resets to 1. With no
      // matching row, nothing changes but the item is still used.
      sql = "UPDATE unit_skill_t SET skill_id=" + targetSkillListNo + ", lv=1 WHERE unit_id=" + targetUnitId + " AND skill_id=" + targetSkillId;
      logD(sql);
      db.execSQL(sql);

      // This keeps the field on the upgraded skill. A failed statement skips it, so the field
      // stays on the old skill.
      this.targetSkillId++;

      db.setTransactionSuccessful();
    } catch (SQLException e) {
      e.printStackTrace();
    } finally {
      db.endTransaction();
    }

    // This refresh runs even when the transaction rolled back.
    unitSkillSearchUpdate(targetUnitId);
  }

  private void menuItemOpen() {
    logD("MenuScene_menuItemOpen");

    menuMode = 31;

    // インフォボード
    headlineBoxOpen("アイテム", true);

    int listMax = 6;   // アイテム種類数

    int rtY = 130;

    int i = 0;
    while (i < listMax) {
      buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png",
          "button/baseP.png"));
      buttonList.get(i).setPosition(-500, rtY);

      if (i == 5) {
        buttonList.get(i).setTag(20000000);
        buttonListText[i] = new Text(-486, rtY + 10, fontBlack,
            "全ユニット装備一括解除", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
      } else {
        // Tags 10000001–10000005 carry the category number 1–5, the same range menuItemListOpen
        // accepts in listHead. The sixth row has tag 20000000.
        buttonList.get(i).setTag((10000000 + (i + 1)));
        buttonListText[i] = new Text(-486, rtY + 10, fontBlack,
            eType.get(i + 1), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
      }
      buttonList.get(i).setOnClickListener(this);
      attachChild(buttonList.get(i));
      registerTouchArea(buttonList.get(i));
      attachChild(buttonListText[i]);
      // Each row slides in from x=-500 to 40 over 0.4 seconds. The text follows 14 px to the
      // right.
      buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f,
          -500, 40, rtY, rtY));
      buttonListText[i].registerEntityModifier(new MoveModifier(0.4f,
          -486, 54, rtY + 10, rtY + 10));
      // Rows are 64 px apart from y=130, so the eighth row sits at 578, above the arrows at 678.
      rtY += 64;
      i++;
    }
    if (buttonListMax < i) {
      buttonListMax = i;
    }
    menuBottomStart();
  }

  private void menuItemClose() {
    headlineBox.detachSelf();
    headlineBoxText.detachSelf();

    int listMax = 6;   // アイテム種類数

    int i = 0;
    while (i < listMax) {
      buttonList.get(i).detachSelf();
      unregisterTouchArea(buttonList.get(i));
      buttonListText[i].detachSelf();
      i++;
    }
  }

  private void menuItemListOpen() {
    logD("MenuScene_menuItemListOpen");

    menuMode = 32;
    menuBottomStart();

    int listType = listHead;
    logD("listHead:" + listHead);
    String itemTypeSearch = "";
    // listHead must be 1–5, or the filter stays empty and the WHERE clause ends in a bare AND. The
    // bounds are exclusive, so ids such as 10000 or 20000 fall in no group.
    if (listType == 1) {
      itemTypeSearch = "(10000 < u.item_id AND u.item_id < 20000)";
    } else if (listType == 2) {
      itemTypeSearch = "(20000 < u.item_id AND u.item_id < 30000)";
    } else if (listType == 3) {
      itemTypeSearch = "(30000 < u.item_id AND u.item_id < 40000)";
    } else if (listType == 4) {
      itemTypeSearch = "(40000 < u.item_id AND u.item_id < 50000)";
    } else if (listType == 5) {
      itemTypeSearch = "u.item_id < 10000";
    }

    // With item0disp at 0, items whose count is 0 are hidden.
    if (item0disp == 0) {
      itemTypeSearch = "0 < u.num AND " + itemTypeSearch;
    }

    if (listPage <= 0) {
      listPage = 1;
    }

    // リスト表示最大数
    int searchMax = 0;

    // リスト最大ページ取得
    listPageMax = 0;
    String sql = "SELECT count(u.item_id)"
        + " FROM user_item_t u"
        + " WHERE u.item_id <> 0"
        + " AND " + itemTypeSearch;
    logD(sql);
    int co = 0;
    Cursor c = null;
    try {
      c = db.rawQuery(sql, null);
      if (c.moveToFirst()) {
        co = c.getInt(0);
      }
      // Eight rows fit on a page. For example, 17 items give ceil(17/8) = 3 pages. An empty list
      // still counts as one page, so the heading reads 1/1.
      listPageMax = (int) Math.ceil(co / 8.0F);
      if (listPageMax <= 0) {
        listPageMax = 1;
      }
    } finally {
      if (c != null) {
        c.close();
      }
    }
    // listPage is clamped to 1..listPageMax before it sets the LIMIT offset.
    if (listPageMax < listPage) {
      listPage = listPageMax;
    }

    // インフォボード
    headlineBoxOpen(eType.get(listHead) + "（" + listPage + "／" + listPageMax + "）", false);

    int rtY = 130;
    sql = "SELECT u.item_id, u.num, m.name, u.protect_flg"
        + " FROM user_item_t u"
        + " LEFT OUTER JOIN item_m m ON u.item_id = m.item_id"
        + " WHERE u.item_id <> 0"
        + " AND " + itemTypeSearch
        + " ORDER BY m.type asc, m.sort asc, m.kana asc, u.item_id asc"
        + " LIMIT " + ((listPage - 1) * 8) + ", 8";
    logD(sql);
    c = null;
    try {
      c = db.rawQuery(sql, null);
      int i = 0;
      while (c.moveToNext()) {
        // add(i, …) inserts in front of any sprites left from an earlier list, so get(i) always
        // returns the one just made.
        buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png",
            "button/baseP.png"));
        buttonList.get(i).setPosition(-500, rtY);
        buttonList.get(i).setTag((10000000 + c.getInt(0)));
        buttonList.get(i).setOnClickListener(this);
        attachChild(buttonList.get(i));
        registerTouchArea(buttonList.get(i));

        // アイコン表示
        iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/" + c.getInt(0) + ".png"));
        iconList.get(i).setPosition(54, rtY + 10);
        attachChild(iconList.get(i));

        buttonListText[i] = new Text(-486, rtY + 10, fontBlack,
            "　" + c.getString(2) + "（" + c.getInt(1) + "個）", new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(buttonListText[i]);

        // お気に入り小ボタン表示
        if (c.getInt(3) == 1) {
          favoriteList.add(i, getBaseActivity().getResourceUtil().getSprite("common/protectS.png"));
        } else {
          favoriteList.add(i, getBaseActivity().getResourceUtil().getSprite("common/clear.png"));
        }
        favoriteList.get(i).setPosition(477, rtY + 8);
        attachChild(favoriteList.get(i));

        buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f,
            -500, 40, rtY, rtY));
        iconList.get(i).registerEntityModifier(new MoveModifier(0.4f,
            -486, 54, rtY + 10, rtY + 10));
        favoriteList.get(i).registerEntityModifier(new MoveModifier(0.4f,
            -63, 477, rtY + 8, rtY + 8));
        buttonListText[i].registerEntityModifier(new MoveModifier(0.4f,
            -486, 54, rtY + 10, rtY + 10));
        i++;
        rtY += 64;
      }
      searchMax = i;
    } finally {
      if (c != null) {
        c.close();
      }
    }
    // buttonNum is the number of rows built on this page. The close methods detach exactly that
    // many.
    buttonNum = searchMax;
    // These maxima only grow and record the largest list shown so far.
    if (buttonListMax < searchMax) {
      buttonListMax = searchMax;
    }
    if (favoriteListMax < searchMax) {
      favoriteListMax = searchMax;
    }
    if (iconListMax < searchMax) {
      iconListMax = searchMax;
    }

    // 送りボタン表示
    arrowOpen(91, 678, false, 0);
    arrowOpen(92, 678, true, 0);

    // 戻るボタン表示
    buttonEtc1Open("button/close.png", "button/closeP.png", 0, 678, 31);
  }

  private void menuItemListClose() {
    logD("MenuScene_menuItemListClose");

    headlineBox.detachSelf();
    headlineBoxText.detachSelf();

    int i = 0;
    while (i < buttonNum) {
      iconList.get(i).detachSelf();
      favoriteList.get(i).detachSelf();
      buttonList.get(i).detachSelf();
      unregisterTouchArea(buttonList.get(i));
      buttonListText[i].detachSelf();
      i++;
    }
    buttonArrowL.detachSelf();
    unregisterTouchArea(buttonArrowL);
    buttonArrowR.detachSelf();
    unregisterTouchArea(buttonArrowR);
    buttonEtc1.detachSelf();
    unregisterTouchArea(buttonEtc1);
  }

  private void menuItemMirrorListOpen() {
    menuMode = 34;
    menuBottomStart();

    String sql = "";
    String itemTypeSearch = "";
    // Once quest 9999999 is cleared, the range widens from 3801–3807 to 3801–3819. Item 3908 is
    // always listed.
    if (questClearCheck(9999999)) {
      itemTypeSearch = " (3800 < m.item_id AND m.item_id < 3820) OR m.item_id = 3908";
    } else {
      itemTypeSearch = " (3800 < m.item_id AND m.item_id <= 3807) OR m.item_id = 3908";
    }

    if (listPage <= 0) {
      listPage = 1;
    }

    // リスト表示最大数
    int searchMax = 0;

    // リスト最大ページ取得
    listPageMax = 0;
    sql = "SELECT count(m.item_id)"
        + " FROM item_m m"
        + " WHERE " + itemTypeSearch;
    logD(sql);
    int co = 0;
    Cursor c = null;
    try {
      c = db.rawQuery(sql, null);
      if (c.moveToFirst()) {
        co = c.getInt(0);
      }
      listPageMax = (int) Math.ceil(co / 8.0F);
      if (listPageMax <= 0) {
        listPageMax = 1;
      }
    } finally {
      if (c != null) {
        c.close();
      }
    }
    if (listPageMax < listPage) {
      listPage = listPageMax;
    }

    // インフォボード
    headlineBoxOpen("八咫鏡-権能選択（" + listPage + "／" + listPageMax + "）", false);

    int rtY = 130;
    sql = "SELECT m.item_id, m.name, u.num"
        + " FROM item_m m"
        + " LEFT OUTER JOIN user_item_t u ON u.item_id = m.item_id"
        + " WHERE" + itemTypeSearch
        + " ORDER BY m.item_id asc"
        + " LIMIT " + ((listPage - 1) * 8) + ", 8";
    logD(sql);
    c = null;
    try {
      c = db.rawQuery(sql, null);
      int i = 0;
      while (c.moveToNext()) {
        String owner = "";
        // The LEFT JOIN yields NULL for items the user has no row for. Those, and rows with count
        // 0, get no "selected" mark.
        if (c.getString(2) != null) {
          if (c.getInt(2) != 0) {
            owner = "【選択中】";
          }
        }
        // Item 3908 never shows as selected.
        if (c.getInt(0) == 3908) {
          owner = "";
        }

        buttonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite("button/base.png",
            "button/baseP.png"));
        buttonList.get(i).setPosition(-500, rtY);
        buttonList.get(i).setTag((10000000 + c.getInt(0)));
        buttonList.get(i).setOnClickListener(this);
        attachChild(buttonList.get(i));
        registerTouchArea(buttonList.get(i));

        // アイコン表示
        iconList.add(i, getBaseActivity().getResourceUtil().getSprite("item/" + c.getInt(0) + ".png"));
        iconList.get(i).setPosition(54, rtY + 10);
        attachChild(iconList.get(i));

        buttonListText[i] = new Text(-486, rtY + 10, fontBlack,
            "　" + c.getString(1) + owner, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
        attachChild(buttonListText[i]);

        buttonList.get(i).registerEntityModifier(new MoveModifier(0.4f,
            -500, 40, rtY, rtY));
        iconList.get(i).registerEntityModifier(new MoveModifier(0.4f,
            -486, 54, rtY + 10, rtY + 10));
        buttonListText[i].registerEntityModifier(new MoveModifier(0.4f,
            -486, 54, rtY + 10, rtY + 10));
        i++;
        rtY += 64;
      }
      searchMax = i;
    } finally {
      if (c != null) {
        c.close();
      }
    }
    buttonNum = searchMax;
    if (buttonListMax < searchMax) {
      buttonListMax = searchMax;
    }
    if (favoriteListMax < searchMax) {
      favoriteListMax = searchMax;
    }
    if (iconListMax < searchMax) {
      iconListMax = searchMax;
    }

    // 送りボタン表示
    arrowOpen(91, 678, false, 0);
    arrowOpen(92, 678, true, 0);

    // 戻るボタン表示
    buttonEtc1Open("button/close.png", "button/closeP.png", 0, 678, 31);
  }

  /**
   * Mirror lists create no favorite sprites, so none are detached here.
   */
  private void menuItemMirrorListClose() {
    logD("MenuScene_menuItemListClose");

    headlineBox.detachSelf();
    headlineBoxText.detachSelf();

    int i = 0;
    while (i < buttonNum) {
      iconList.get(i).detachSelf();
      buttonList.get(i).detachSelf();
      unregisterTouchArea(buttonList.get(i));
      buttonListText[i].detachSelf();
      i++;
    }
    buttonArrowL.detachSelf();
    unregisterTouchArea(buttonArrowL);
    buttonArrowR.detachSelf();
    unregisterTouchArea(buttonArrowR);
    buttonEtc1.detachSelf();
    unregisterTouchArea(buttonEtc1);
  }

  private void menuItemMirrorExe() {
    // Every item in 3801–3819 is removed first, so at most one stays selected. Choosing 3908
    // leaves none.
    db.execSQL("DELETE FROM user_item_t WHERE (3800<item_id AND item_id<3820);");
    if (targetMirrorId != 3908) {
      itemSend(targetMirrorId, 1);
    }
  }

  private void menuItemDetailOpen(int targetItemId) {
    menuBottomStop();

    attachChild(informationBox);
    informationBoxFlg = true;

    itemDescriptionOpen(targetItemId, 0, 1);

    // In mirror mode the chosen id is kept for menuItemMirrorExe, and both extra buttons are
    // blank.
    if (menuMode == 34) {
      targetMirrorId = targetItemId;
      // The blank buttons use tag 99999997 and fill the slots, so menuItemDetailClose can detach
      // all four every time.
      buttonEtc3Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
      buttonEtc4Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
    } else if (targetItemId == 1 || targetItemId == 3) {
      // Items 1 and 3 get tags id+1000 and id+2000. For item 1 these are 1001 and 2001.
      buttonEtc3Open("button/allAp100.png", "button/allAp100P.png", 0, 250, targetItemId + 1000);
      buttonEtc4Open("button/allAp20.png", "button/allAp20P.png", 0, 350, targetItemId + 2000);
    } else if ((3800 < targetItemId && targetItemId < 3820) || targetItemId == 3908) {
      buttonEtc3Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
      // The mirror button, with tag 4000, appears only after quest 2313953 is cleared.
      if (questClearCheck(2313953)) {
        buttonEtc4Open("button/mirror.png", "button/mirrorP.png", 0, 450, 4000);
      } else {
        buttonEtc4Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
      }
    } else {
      buttonEtc3Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
      buttonEtc4Open("button/clear.png", "button/clear.png", 0, 0, 99999997);
    }

    menuItemDetailOpenFlg = true;
  }

  /**
   * All buttons are detached whether or not this detail view opened them.
   */
  private void menuItemDetailClose() {
    informationBox.detachSelf();
    infoText1.detachSelf();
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
    buttonNg.detachSelf();
    unregisterTouchArea(buttonNg);
    menuItemDetailOpenFlg = false;
  }

  private void menuItemProtect(int item_id) {

    String sql = "SELECT u.protect_flg FROM user_item_t u WHERE u.item_id = " + item_id;
    logD(sql);
    int isProtect = 0;
    Cursor c = null;
    try {
      c = db.rawQuery(sql, null);
      // With no row for the item, the flag counts as 0. The UPDATE then becomes 1 but matches no
      // row.
      if (c.moveToNext()) {
        isProtect = c.getInt(0);
      }
    } finally {
      if (c != null) {
        c.close();
      }
    }
    // Any nonzero flag becomes 0, and 0 becomes 1.
    isProtect = (isProtect == 0) ? 1 : 0; // 保護フラグを反転する

    sql = "UPDATE user_item_t SET protect_flg=" + isProtect + " WHERE item_id = " + item_id + ";";
    db.execSQL(sql);
  }
}
