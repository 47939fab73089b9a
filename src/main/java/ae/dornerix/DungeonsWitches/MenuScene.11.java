package ae.dornerix.DungeonsWitches;

import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener
{
	private int fieldSelect; // 陣営の選択数字
	private int placeSelect; // 場所の選択数字

	private Random rnd; // ランダム関数

	//キャラの配置
	private int placeCharaOpen11( int startId )
	{
		// Hands out consecutive placement ids from startId and returns the next unused one, so
		// placeId advances only when a character is actually placed. If nothing is placed, the
		// method returns startId unchanged.
		int placeId=startId;	//開始ID(整理用)
		// Each branch handles one fieldSelect/placeSelect pair. Any other pair places nothing.
		if( fieldSelect==2 && placeSelect==2 )	//病院
		{
			// This character appears only after 1113151 is cleared and before 1114102 is cleared.
			if( questClearCheck( 1113151 ) && !questClearCheck( 1114102 ))
			{
				partCharaOpen( placeId,1140,100f, 172,588, 1); placeId+=1;		//ユフィ
			}
			if( questClearCheck( 1102353 ) && !questClearCheck( 1102251 ))
			{
				partCharaOpen( placeId,1043,100f, 396,90, 1); placeId+=1;		//ラーミス
			}
		}
		else if( fieldSelect==2 && placeSelect==3 )	//神殿
		{
			//matなし
			if( questClearCheck( 1113151 ) && !questClearCheck( 1115555 ))
			{
				//バルテアに祈る cl1
			}
			else if( questClearCheck( 1112351 ) && !questClearCheck( 1102353 ))
			{
				//ファナメアに祈る cl1
				partCharaOpen(placeId,1064,100f, 98,150, 1);placeId+=1;		//レイ
				partCharaOpen(placeId,10129,100f, 66,244, 2);placeId+=1;		//アクアの花束
				partCharaOpen(placeId,10028,100f, 98,244, 2);placeId+=1;		//ファナメアのぬいぐるみ
				partCharaOpen(placeId,10055,100f, 130,244, 2);placeId+=1;		//トパーズの証
				partCharaOpen(placeId,1240,100f, 98,432, 1);placeId+=1;			//ファナメア
				partCharaOpen(placeId,1140,100f, 130,432, 1);placeId+=1;		//ユフィ
				partCharaOpen(placeId,1001,100f, 98,524, 2);placeId+=1;			//アル
				partCharaOpen(placeId,1013,100f, 130,524, 2);placeId+=1;		//リシェル
			}
			else
			{
				// 1113151 cleared leaves only 1140, centred at x 114 between the two slots used
				// otherwise.
				if( questClearCheck( 1113151 ))
				{
					partCharaOpen( placeId,1140,100f, 114,432, 1); placeId+=1;		//ユフィ
				}
				else
				{
					partCharaOpen(placeId,1240,100f, 98,432, 1);placeId+=1;		//ファナメア
					partCharaOpen(placeId,1140,100f, 130,432, 1);placeId+=1;		//ユフィ
					partCharaOpen(placeId,1064,100f, 82,524, 2);placeId+=1;			//レイ
					partCharaOpen(placeId,1001,100f, 114,524, 2);placeId+=1;		//アル
					partCharaOpen(placeId,1013,100f, 146,524, 2);placeId+=1;		//リシェル
				}
			}
		}
		else if( fieldSelect==4 && placeSelect==1 )	//桜並木
		{
			// Both this place and the one below switch on 1117251: a fixed cast before it is
			// cleared, random fillers after.
			if( !questClearCheck(1117251) )
			{
				//ロイドに連れられて花見に来てる　cl1
				partCharaOpen(placeId,1003,100f, 278,418, 3);placeId+=1;		//メルセディア
				partCharaOpen(placeId,1198,100f, 278,454, 3);placeId+=1;		//オルレア
				partCharaOpen(placeId,1058,100f, 358,264, 4);placeId+=1;		//ミレイユ
				partCharaOpen(placeId,1227,100f, 404,274, 3);placeId+=1;		//グウェン
				partCharaOpen(placeId,1007,100f, 66,224, 4);placeId+=1;			//シェリラ
				partCharaOpen(placeId,1023,100f, 66,262, 4);placeId+=1;			//リクイル
				partCharaOpen(placeId,1001,100f, 156,270, 3);placeId+=1;		//アル
				partCharaOpen(placeId,1018,100f, 194,280, 3);placeId+=1;		//アイノ
				partCharaOpen(placeId,1160,100f, 108,206, 1);placeId+=1;		//リリル
				partCharaOpen(placeId,1004,100f, 148,230, 3);placeId+=1;		//スパナ
				partCharaOpen(placeId,1002,100f, 114,280, 2);placeId+=1;		//ガカード
			}
			else
			{
				// Each slot rolls on its own with a 3000/10000 = 30% chance. With 4 slots, 0 to 4
				// are placed, 1.2 on average. Ids stay consecutive whatever is skipped.
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 278,418, 3);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 278,454, 3);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 66,224, 4);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 66,262, 4);placeId+=1;
				}
			}
		}
		else if( fieldSelect==4 && placeSelect==2 )	//大神殿
		{
			if( !questClearCheck(1117251) )
			{
				//ロイドの花見 cl1
				partCharaOpen(placeId,1043, 100f, 350,308, 1);placeId+=1;	//ラーミス
				partCharaOpen(placeId,1080, 100f, 414,340, 3);placeId+=1;		//シャーレィ
				partCharaOpen(placeId,1110, 100f, 414,372, 3);placeId+=1;		//ミリス
				partCharaOpen(placeId,1170, 100f, 318,400, 2);placeId+=1;		//ピスケ
				partCharaOpen(placeId,1173, 100f, 350,400, 2);placeId+=1;		//ジェフリー
				partCharaOpen(placeId,1152, 100f, 382,400, 2);placeId+=1;		//ダズマ
				partCharaOpen(placeId,1013, 100f, 286,340, 4);placeId+=1;		//リシェル
				partCharaOpen(placeId,1006, 100f, 286,372, 4);placeId+=1;		//ティルト
				partCharaOpen(placeId,1064, 100f, 370,216, 1);placeId+=1;		//レイ

			}
			else
			{
				// Same 30% roll over 17 slots, about 5.1 placed on average. Every slot draws from
				// rnd exactly once, placed or not.
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 318,308, 1);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 350,308, 1);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 382,308, 1);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 414,340, 3);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 414,372, 3);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 318,400, 2);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 350,400, 2);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 382,400, 2);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 286,340, 4);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 286,372, 4);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 264,444, 0);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 384,458, 0);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 470,418, 0);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 462,206, 0);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 302,194, 0);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 76,482, 0);placeId+=1;
				}
				if( rnd.nextInt(10000)<3000 )
				{
					partCharaOpen(placeId,10000,100f, 154,420, 0);placeId+=1;
				}
			}
		}
		else if( fieldSelect==15 && placeSelect==4 )	//過去の扉小6前
		{
			if( questClearCheck(1115452) && !questClearCheck(1115405))
			{
				partCharaOpen(placeId,90043,100f, 16,46, 0);placeId+=1;		//過去アオ
				partCharaOpen(placeId,90083,100f, 120,150, 0);placeId+=1;	//過去ルリエ
			}

			// 1043 sits at 170,200 either way: alongside 1160 before 1115452 is cleared, alone
			// until 1115454 is cleared. It is placed at most once.
			if( !questClearCheck(1115452) )
			{
				partCharaOpen(placeId,1160,100f, 170,200, 1);placeId+=1;	//リリル
				partCharaOpen(placeId,1043,100f, 212,174, 1);placeId+=1;	//ラーミス
			}
			else if( !questClearCheck(1115454) )
			{
				partCharaOpen(placeId,1043,100f, 170,200, 1);placeId+=1;	//ラーミス
			}
			// 91004 is placed only after 1115404 is cleared.
			if( !questClearCheck(1115404) )
			{
			}
			else
			{
				partCharaOpen(placeId,91004,100f, 414,0, 0);placeId+=1;	//過去竜5
			}
		}
		else if( fieldSelect==15 && placeSelect==5 )	//過去の扉小7前
		{
			// Before 1115553 is cleared the pre-event layout is used. After it, the larger group
			// below is used.
			if( !questClearCheck(1115553))
			{
				if( !questClearCheck(1115505) )
				{
					partCharaOpen(placeId,1043,100f, 340,46, 1);placeId+=1;	//ラーミス
				}

				if( !questClearCheck(1115553) )
				{
					partCharaOpen(placeId,1160,100f, 78,102, 1);placeId+=1;	//リリル
				}

				if( !questClearCheck(1115505) )
				{
					partCharaOpen(placeId,20013,200f, 270,218, 1);placeId+=1;	//マーラ
					partCharaOpen(placeId,20014,200f, 110,346, 1);placeId+=1;	//ジェイド
					partCharaOpen(placeId,20016,200f, 430,378, 1);placeId+=1;	//アイニー
				}


				if( questClearCheck(1115503) && questClearCheck(1115504) && !questClearCheck(1115553) )
				{
					partCharaOpen(placeId,91000,100f, 78,102, 0);placeId+=1;	//ヴァル3
					partCharaOpen(placeId,1023,100f, 104,70, 1);placeId+=1;	//リクイル
					partCharaOpen(placeId,1080,100f, 50,136, 1);placeId+=1;	//シャーレィ
					partCharaOpen(placeId,1178,100f, 126,132, 1);placeId+=1;	//ネリエ
				}
				// 90084 replaces the 1115505-gated characters once that quest is cleared.
				if( questClearCheck(1115505) )
				{
					partCharaOpen(placeId,90084,100f, 270,376, 0);placeId+=1;	//過去マイラ
				}
			}
			else
			{
				// This group stays until 1104151 is cleared.
				if( !questClearCheck(1104151) )
				{
					partCharaOpen(placeId,1043,100f, 270,360, 1);placeId+=1;	//ラーミス
					partCharaOpen(placeId,1001,100f, 256,464, 2);placeId+=1;	//アル
					partCharaOpen(placeId,1064,100f, 248,500, 2);placeId+=1;	//レイ
					partCharaOpen(placeId,1013,100f, 222,348, 4);placeId+=1;	//リシェル
					partCharaOpen(placeId,1110,100f, 350,430, 3);placeId+=1;	//ミリス
					partCharaOpen(placeId,1124,100f, 354,370, 3);placeId+=1;
					partCharaOpen(placeId,1080,100f, 320,380, 1);placeId+=1;	//シャーレィ
					partCharaOpen(placeId,1240,100f, 196,312, 1);placeId+=1;	//ファナメア
					partCharaOpen(placeId,1152,100f, 196,440, 4);placeId+=1;	//ダズマ
					partCharaOpen(placeId,1178,100f, 290,472, 2);placeId+=1;	//ネリエ
				}
				// 1160 is placed at 270,392 until 1115554 is cleared, then at 78,102 with two
				// others until 1104151 is cleared. After that it is gone.
				if( !questClearCheck(1115554) )
				{
					partCharaOpen(placeId,1160,100f, 270,392, 1);placeId+=1;	//リリル
				}
				else if( !questClearCheck(1104151) )
				{
					partCharaOpen(placeId,1160,100f, 78,102, 1);placeId+=1;	//リリル
					partCharaOpen(placeId,1004,100f, 126,96, 3);placeId+=1;	//スパナ
					partCharaOpen(placeId,1140,100f, 46,134, 4);placeId+=1;	//ユフィ
				}
			}
		}
		// This is one past the last id used, or startId if none were used.
		return placeId;
	}

}
