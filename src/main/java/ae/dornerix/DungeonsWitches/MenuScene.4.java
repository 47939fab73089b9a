package ae.dornerix.DungeonsWitches;

import android.database.Cursor;
import android.database.SQLException;
import android.view.KeyEvent;
import java.io.IOException;

import net.sqlcipher.database.SQLiteDatabase;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{

	//メニューシーンの処理実行押下フラグ
	private boolean endConfirmFlg = false;								//ゲーム終了確認移動押下フラグ

	private int targetUnitId = 0;										//スキル削除時の対象ユニットID
	private int targetSkillId = 0;										//スキル削除時の対象スキルID
	private int bgmFlg = 0;												//セッティングBGM有効フラグ
	private int bgmVolume = 0;											//セッティングBGM音量
	private int soundFlg = 0;											//セッティングSE有効フラグ
	private int soundVolume = 0;											//セッティングSE音量
	private int userEtc1 = 0;											//ユーザー追加項目1

	//サウンド、音楽系
	private Music bgmPlay;												//BGM音楽
	private Sound pressSound;											//NP押下SE
	private Sound cancellSound;											//キャンセルボタン押下SE
	private Sound StartPressedSound;									//バトルスタートボタン押下SE
	private Sound pageMoveSound;											//キャラクリページ移動SE
	private Sound fieldMoveSound;											//地図移動スクロールSE
	private Sound itemUseSound;											//アイテム使用SE
	private Sound itemGetSound;											//アイテムゲットSE
	private Sound unitGrowSound;											//ユニット仲間化SE
	private Sound shopSound;												//ショップ音SE
	private Sound skillSound11;											//スキル使用音SE
	private Sound skillFireStorm;											//スキル使用音SE

	//DB系
	private SQLiteDatabase db;


	/**
	 * スキルの変更
	 */
	private void skillChange(int unitId, int beforeSkillId, int afterSkillId, int userEtc1) {

		// The field is set before the transaction starts, so it keeps the new value even if the
		// transaction is rolled back.
		this.userEtc1 = userEtc1;

		db.beginTransaction();
		try {

			//unit_skill_t更新
			if (userEtc1 == 10025) {
				// Only when userEtc1 is 10025 is the new skill also set to level 5; otherwise the
				// row keeps its current level.
				db.execSQL("UPDATE unit_skill_t SET skill_id=" +afterSkillId + ", lv=5 WHERE unit_id=" +unitId+ " AND skill_id=" +beforeSkillId);						//スキル更新

			} else {
				db.execSQL("UPDATE unit_skill_t SET skill_id=" +afterSkillId + " WHERE unit_id=" +unitId+ " AND skill_id=" +beforeSkillId);						//スキル更新
			}


			//user_t追加項目更新
			db.execSQL("UPDATE user_t SET user_etc_1=" +String.valueOf(this.userEtc1));
			// This is reached only after both updates succeed, so a throw in either one makes
			// endTransaction roll back both.
			db.setTransactionSuccessful();

		} catch (SQLException e) {
			// The error is only logged, and the caller gets no sign that nothing changed.
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}

	}


	/**
	 * スキルの返還：ユニットが指定スキルを持っていればそのスキルを削除する
	 *
	 * 引数：unit_id：対象ユニットのID
	 * ：changeSkillId：削除対象のスキルID
	 * ：deleteOption1, deleteOption2：スキル削除処理へそのまま渡すフラグ
	 */
	private void skillRefund(int unit_id, int changeSkillId, boolean deleteOption1, boolean deleteOption2) {

		//引数で送られてきたユニットが指定スキルを持っているか検索
		Cursor rc_syugyou = null;
		String sql_syugyou = "SELECT s.skill_id "
				+ "FROM unit_skill_t s "
				+ "WHERE unit_id=" +unit_id+ " "
				+ "AND skill_id=" +changeSkillId+ "";

		try {
			rc_syugyou = db.rawQuery(sql_syugyou, null);
			// Only the first matching row is used, and when the unit lacks the skill nothing
			// happens.
			if (rc_syugyou.moveToFirst()) {
				// The delete target is passed through these fields, so they are set before the
				// delete call and reset to 0 after the menu refresh.
				targetUnitId = unit_id;				//スキル削除時の対象ユニットID
				targetSkillId = rc_syugyou.getInt(0);			//スキル削除時の対象スキルID
				this.menuSkillDeleteExe(false, deleteOption1, deleteOption2);		//スキル削除実行
				this.menuBottomStart();
				targetUnitId = 0;				//スキル削除時の対象ユニットID
				targetSkillId = 0;			//スキル削除時の対象スキルID
			}

		} finally {
			// The cursor is closed even if the query or the delete throws.
			if (rc_syugyou != null) rc_syugyou.close();
		}
	}

	/**
	 * サウンド、音楽準備
	 */
	@Override
	public void prepareSoundAndMusic() {

		try {
			// If loading fails, bgmPlay stays null, which is why bgmChange checks it.
			this.bgmPlay = MusicFactory.createMusicFromAsset(this.getBaseActivity().getMusicManager(), this.getBaseActivity(), "music/" + "101" + ".mp3");
		} catch (IOException e3) {
			e3.printStackTrace();
		}

		//サウンド（効果音）
		try {
		   	// One try covers every load, so a failed asset leaves that sound and every later one
		   	// null.
		   	this.pressSound =SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem49.ogg");
		   	this.cancellSound =SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouSystem43.ogg");
		   	this.StartPressedSound =SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamDecisionStart.ogg");
		   	this.pageMoveSound =SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MaouPaper01.ogg");
		   	this.fieldMoveSound =SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/NES-RPG02-01_Enter.ogg");
		   	this.itemUseSound =SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/LaboHeal.ogg");
		   	this.itemGetSound =SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/item-01.ogg");
		   	this.unitGrowSound =SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/TamGrow.ogg");
		   	this.shopSound =SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/shop.ogg");
		   	this.skillSound11 =SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/MatchPlasma.ogg");		//スキル使用音
		   	this.skillFireStorm =SoundFactory.createSoundFromAsset(this.getBaseActivity().getSoundManager(), this.getBaseActivity(), "sound/fire-storm.ogg");		//スキル使用音
		} catch (IOException e2) {
			e2.printStackTrace();
		}

	}

	/**
	 * BGM設定変更
	 */
	public void bgmChange(boolean check) {

		//BGMをONにしていて、かつチェックボックス側のセッティングもONの場合のみBGMが付くようにする
		if (this.bgmFlg == 1 && check == false) {

			// Sound plays only when bgmFlg is 1 and check is false, and any other combination
			// mutes it. The 0–100 setting is scaled to 0.0–1.0, so 75 becomes 0.75.
			float volume = this.bgmVolume / 100f;						//BGM音量を0.0～1.0へ変換

			if (this.bgmPlay != null) {
				this.bgmPlay.setVolume(volume);
			}

		//それ以外の場合
		} else {
			if (this.bgmPlay != null) {
				this.bgmPlay.setVolume(0.0f);
			}
		}

	}

	/**
	 * SE設定変更
	 */
	public void soundChange(boolean check) {

		//SEをONにしていて、かつチェックボックス側のセッティングもONの場合のみSEが付くようにする
		if(this.soundFlg == 1 && check == false){

			// Unlike the BGM, no sound is null-checked here, so every load above must have
			// succeeded.
			float volume = this.soundVolume / 100f;

			this.pressSound.setVolume(volume);
			this.cancellSound.setVolume(volume);
			this.StartPressedSound.setVolume(volume);
			this.pageMoveSound.setVolume(volume);
			this.fieldMoveSound.setVolume(volume);
			this.itemUseSound.setVolume(volume);
			this.itemGetSound.setVolume(volume);
			this.unitGrowSound.setVolume(volume);
			this.shopSound.setVolume(volume);
			this.skillSound11.setVolume(volume);
			this.skillFireStorm.setVolume(volume);

		} else {

			this.pressSound.setVolume(0.0f);
			this.cancellSound.setVolume(0.0f);
			this.StartPressedSound.setVolume(0.0f);
			this.pageMoveSound.setVolume(0.0f);
			this.fieldMoveSound.setVolume(0.0f);
			this.itemUseSound.setVolume(0.0f);
			this.itemGetSound.setVolume(0.0f);
			this.unitGrowSound.setVolume(0.0f);
			this.shopSound.setVolume(0.0f);
			this.skillSound11.setVolume(0.0f);
			this.skillFireStorm.setVolume(0.0f);
		}

	}

	/**
	 * キー判定（アクションダウンのみの方）
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent pKeyEvent) {

		switch(pKeyEvent.getAction()) {
		case KeyEvent.ACTION_DOWN:
			// The back key opens the end confirmation only while endConfirmFlg is false.
			if(pKeyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && this.endConfirmFlg == false) {
				this.endConfirmOpen();
			}
			break;
		}

		// This always returns false, whatever key was pressed.
		return false;
	}

}
