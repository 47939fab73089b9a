package ae.dornerix.DungeonsWitches;

import android.database.Cursor;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener,
        ButtonSprite.OnClickListener{
	private SQLiteDatabase db;

    // 決定SE
    private Sound pressSound;

    // タイマーハンドラー
	TimerHandler questShadowHandler;
    // フィールド：クエスト：影スプライト配列
    private ArrayList<Sprite> shadowList;
    // クエストの影が消える効果のSE
    private Sound fieldMoveSound;

    // エフェクト実行中フラグ
    private boolean effectExeFlg;

    // 戦闘開始前イベントクエストフラグ
    private boolean menuBattleStartPreFlg;
    // フィールドメッセージのクリア抑止フラグ
    private boolean menuFieldMessageNoClearFlg;

    private int areaSelect;
    private int placeSelect;
    private int fieldSelect;
    private int questSelect;

    private int shopMode;

    // 一覧画面のページ数
    private int listPage;

    /***************************************
        ＜フィールド＞
        クエストを開いたメソッド
    ***************************************/
    // 影を消すエフェクト
    // 戻り＝なし
    private void menuFieldShadowFadeOut(){
        // 選択中クエストの横幅を取得
        String sql = "SELECT q.x_width FROM quest_m q "+
                "WHERE q.quest_id="+questSelect;
        logD(sql);
        Cursor c = null;
        int xWidth = 0;
        try {
            c = db.rawQuery(sql, null);
            if (c.moveToFirst()) {
                xWidth = c.getInt(0);
            }
        }finally {
            if (c != null) {
                c.close();
            }
        }
        // 横幅が無い場合はメッセージのみ表示
        if(xWidth==0){
            menuFieldMessageOpen(1);
        }else {
            // 同じ場所のクエスト一覧から選択中クエストの番号を取得
            sql = "SELECT q.quest_id FROM quest_m q " +
                    "WHERE q.area_id=" + areaSelect +
                    " AND q.field_id=" + fieldSelect +
                    " AND q.place_id=" + placeSelect +
                    " ORDER BY q.quest_id ASC";
            logD(sql);
            int hitNumber = 0;
            try {
                c = db.rawQuery(sql, null);
                // hitNumber is the quest's 0-based position among quests of the same area, field
                // and place, ordered by quest_id. shadowList must follow that same order. For
                // example, with quests 5, 8 and 12 and questSelect 8, the loop stops at the second
                // row and hitNumber is 1.
                while (c.moveToNext()) {
                    if (c.getInt(0) == questSelect) break;
                    hitNumber++;
                }
            }finally {
                if (c != null) {
                    c.close();
                }
            }
            // クエストの影をフェードアウトさせる
            effectExeFlg = true;
            fieldMoveSound.play();
            shadowList.get(hitNumber).registerEntityModifier(new FadeOutModifier(1));
            // 次の処理タイマーへ
            registerUpdateHandler(questShadowHandler = new TimerHandler(1, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    // 戦闘開始前イベントクエストで飛んできた場合はメッセージのみ表示
                    if(menuBattleStartPreFlg){
                        menuFieldMessageOpen(1);
                    }else {
                        effectExeFlg = false;
                        // クエストタイプチェック
                        menuQuestCheckExe();
                    }
                }
            }));
        }
    }

    // クエストタイプチェック_実行
    // 引き数＝なし
    // 戻り＝なし
    private void menuQuestCheckExe(){
        String sql = "SELECT q.quest_type, q.x_width FROM quest_m q "+
                "WHERE q.quest_id="+questSelect;
        logD(sql);
        // データベースから値を取得
        Cursor c = null;
        int questType;
        try {
            c = db.rawQuery(sql, null);
            if (c.moveToFirst()) {
                // Quest types not listed below do nothing here. The else branch only covers a
                // missing quest row.
                questType = c.getInt(0);
                // 21：ショップを開く
                if(questType==21){
                    pressSound.play();
                    // 一覧のページ数をリセット
                    listPage = 1;
                    menuFieldClose();
                    // The field is closed first. A shopMode outside 0 to 2 then opens no shop
                    // screen.
                    if (shopMode == 0) {
                        menuShopOpen();
                    } else if(shopMode==1){
                        menuShopBuyOpen();
                    } else if (shopMode == 2) {
                        menuShopSaleOpen();
                    }
                // 22：特殊クエスト中止の確認
                }else if(questType==22){
                    pressSound.play();
                    menuFieldClose();
                    confirmBoxOpen("特殊クエスト挑戦を中止します。\nよろしいですか？", 1000, 1001, true);
                // 31：メッセージ表示
                }else if(questType==31){
                    menuFieldMessageNoClearFlg = true;
                    menuFieldMessageOpen(1);
                // 61、69：イベントスキット
                }else if(questType==61 || questType==69){
                    pressSound.play();
                    // イベントスキット
                    menuEventSkitOpen(0);
                // 51：クエストを登録してフィールドを開き直す
                }else if(questType==51){
                    pressSound.play();
                    // The quest is registered before the field is closed and reopened with false.
                    userQuestInsert(questSelect);
                    menuFieldClose();
                    menuFieldOpen(false);
                // 52：メッセージ表示
                }else if(questType==52){
                    // Type 52 clears the no-clear flag, while types 31 and 53 set it before
                    // opening the same message.
                    menuFieldMessageNoClearFlg = false;
                    menuFieldMessageOpen(1);
                // 53：メッセージ表示
                }else if(questType==53){
                    menuFieldMessageNoClearFlg = true;
                    menuFieldMessageOpen(1);
                }
            } else {
                popAlert("データ取得エラー", "menuQuestCheckExe\n" +
                        "データ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
            }
        }finally {
            if(c!=null){
                c.close();
            }
        }
    }
}
