package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import android.graphics.Color;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class MenuScene extends KeyListenScene implements
IOnSceneTouchListener, ButtonSprite.OnClickListener{

	/**
	 * メニュー-イベント用
	 */
	private boolean menuEventSkitOpenFlg;
	private Sprite charaImg1;
	private Sprite charaImg2;
	private Sprite charaImg3;
	private Sprite charaImgEffect;
	private Sprite charaFace1;
	private Sprite charaFace2;
	private Sprite charaFace3;
	private ButtonSprite buttonEtc4;
	private ButtonSprite buttonEtc5;
	private ButtonSprite buttonEtc6;
	private ButtonSprite buttonEtc7;
	private ButtonSprite buttonEtc8;
	private Rectangle cartain;		/* カーテン */
	private Rectangle cartainBottom;/* カーテンbottom */
	private Sprite unitIllust;
	private Font fontWhiteMiddle;
	ITexture droidFontTexture3;	
	private boolean unitIllustEtcNowFlg;
	private Text infoText1,infoText2,infoText3;
	private Sprite tmpSprite;
	private boolean charaImgEffectFlg;
	private SQLiteDatabase db;


	/**
	 * メニューイベントスキットを閉じる
	 */
	private void menuEventSkitClose(){
		// The effect sprite is detached only when its flag says it was shown.
		if(charaImgEffectFlg){
			charaImgEffect.detachSelf();
		}
		tmpSprite.detachSelf();
		cartain.detachSelf();
		cartainBottom.detachSelf();
		infoText1.detachSelf();
		infoText2.detachSelf();
		infoText3.detachSelf();
		buttonEtc4.detachSelf();
		// Each button is unregistered as well as detached, so a hidden button can no longer
		// receive taps.
		unregisterTouchArea(buttonEtc4);
		buttonEtc5.detachSelf();
		unregisterTouchArea(buttonEtc5);
		buttonEtc6.detachSelf();
		unregisterTouchArea(buttonEtc6);
		buttonEtc7.detachSelf();
		unregisterTouchArea(buttonEtc7);
		buttonEtc8.detachSelf();
		unregisterTouchArea(buttonEtc8);

		menuEventSkitOpenFlg = false;
	}

	/**
	 * メニューイベントスキットのキャラ画像を削除し、空の画像とフォントを作り直す
	 */
	private void menuEventSkitCharaClose(){
		logD("MenuScene_menuEventSkitOpen:menuEventSkitCharaClose1");
		charaImg1.detachSelf();
		charaImg2.detachSelf();
		charaImg3.detachSelf();
		charaFace1.detachSelf();
		charaFace2.detachSelf();
		charaFace3.detachSelf();
		
		// Each sprite is detached before it is disposed, so no disposed sprite stays in the scene.
		charaImg1.dispose();
		charaImg2.dispose();
		charaImg3.dispose();
		charaFace1.dispose();
		charaFace2.dispose();
		charaFace3.dispose();
		
		if(unitIllustEtcNowFlg){
			unitIllust.detachSelf();
			unitIllustEtcNowFlg =false;
		}
		
		droidFontTexture3.unload();
		droidFontTexture3 = null;
		
		fontWhiteMiddle.unload();
		fontWhiteMiddle = null;
		
		logD("MenuScene_menuEventSkitOpen:menuEventSkitCharaClose2");
		// All loaded textures are reset here, so the clear sprites and the font below must be
		// created after this call and not before.
		ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
		
		// The fields are refilled with clear placeholders and reattached, so they are never left
		// null and the next close can detach and dispose them again.
		charaImg1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaImg2 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaImg3 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaFace1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaFace2 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
		charaFace3 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");

		attachChild(charaImg1);
		attachChild(charaImg2);
		attachChild(charaImg3);
		attachChild(charaFace1);
		attachChild(charaFace2);
		attachChild(charaFace3);
		
		// The font gets a new 1024x1024 atlas because the old one was unloaded above.
		droidFontTexture3 = new BitmapTextureAtlas(getBaseActivity().getTextureManager(),1024,1024, TextureOptions.BILINEAR);
		fontWhiteMiddle = FontFactory.create(getBaseActivity().getFontManager(),
				droidFontTexture3, getBaseActivity().getResourceUtil().getTypeface(),
				30, true, Color.rgb(255, 255, 255));  
		fontWhiteMiddle.load();

		logD("MenuScene_menuEventSkitOpen:menuEventSkitCharaCloseEnd");
	}

	/*
	 * ユーザクエストにクエストを追加する.<br>
	 * すでにあるなら追加しない.
	 */
	private void userQuestInsert(int questId){
		String sql = "SELECT u.diff FROM user_quest_t u WHERE u.quest_id=" + questId;
		logD(sql);
		Cursor cu = null;
		try {
			cu = db.rawQuery(sql, null);
			// A row is inserted only when no row with this quest_id exists, so calling this twice
			// adds no duplicate.
			if(!cu.moveToFirst()){
				// New quests always start with diff 0x04.
				sql = "INSERT INTO user_quest_t (quest_id, diff) VALUES (" + questId + ", " + 0x04 + ")";
				db.execSQL(sql); 
			}
		} finally {
			if(null != cu){
				cu.close();
			}
		}
	}
	
}
