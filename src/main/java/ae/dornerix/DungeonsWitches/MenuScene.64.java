package ae.dornerix.DungeonsWitches;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * Menu scene holding three character stand slots, each a body and face sprite, plus one shared
 * overlay sprite and one unit illustration sprite.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	/**
	 * Shared overlay used by the wait, pillar and one effects. charaImgEffectFlg becomes true once
	 * it has been attached.
	 */
	private Sprite charaImgEffect;
	private boolean charaImgEffectFlg;
	private Sprite charaFace1;
	private Sprite charaFace2;
	private Sprite charaFace3;

	private Sprite unitIllust;
	private boolean unitIllustFlg;
	/**
	 * True once unitIllust has been attached. Later calls detach it before replacing it.
	 */
	private boolean unitIllustEtcNowFlg;

	private Sprite charaImg1;
	private Sprite charaImg2;
	private Sprite charaImg3;

	/**
	 * Reloads the body, and the face when one is given, of one of three stand slots, then applies
	 * the staging encoded in aliceType and aliceDisFlg. charaType picks the image folder.
	 * aliceType is a position or effect code, and aliceFacePos is the y position, 0 meaning the
	 * default. aliceDisFlg packs the effect band, body variant, illustration choice and face
	 * number. charaFacePosX/Y place the face relative to the body.
	 */
	private void charaImgReOpen(int slotNum, int charaType, int aliceType, int aliceFacePos, int aliceDisFlg, int charaFacePosX, int charaFacePosY) {
		logD("MenuScene_charaImgReOpen:" + slotNum);

		// slotNum 4 leaves every sprite unchanged.
		if (slotNum != 4) {
			String reOpenImgName = "";
			int reOpenFacePosX = charaFacePosX;
			int reOpenFacePosY = charaFacePosY;

			//効果フラグ
			boolean oneFlg = false;
			boolean travelFlg = false;
			boolean tenFlg = false;
			boolean tenCFlg = false;
			boolean sisiFlg = false;
			boolean abilityFlg = false;
			boolean picFlg = false;
			boolean faceNineFlg = false;

			boolean whiteInFlg = false;
			boolean whiteSetFlg = false;
			boolean whiteInOutFlg = false;
			boolean redInOutFlg = false;
			boolean blueInOutFlg = false;
			boolean mfstInOutFlg = false;
			boolean pillarFlg = false;
			boolean waitFlg = false;

			// aliceDisFlg packs an effect band above the face number. The ten-thousands band picks
			// one effect flag, and % 10000 leaves the rest for the image and face decoding below.
			// Example: 23002 sets abilityFlg and leaves 3002. Bands from 10000 up to 70000 test
			// both ends strictly, so an exact multiple such as 20000 matches no branch and is kept
			// whole. From 70000 up the lower bound is inclusive. Values of 150000 and above are
			// also kept whole.
			if (10000 < aliceDisFlg && aliceDisFlg < 20000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				sisiFlg = true;
			} else if (20000 < aliceDisFlg && aliceDisFlg < 30000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				abilityFlg = true;
			} else if (30000 < aliceDisFlg && aliceDisFlg < 40000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				whiteInFlg = true;
			} else if (40000 < aliceDisFlg && aliceDisFlg < 50000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				whiteSetFlg = true;
			} else if (50000 < aliceDisFlg && aliceDisFlg < 60000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				waitFlg = true;
			} else if (60000 < aliceDisFlg && aliceDisFlg < 70000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				picFlg = true;
			} else if (70000 <= aliceDisFlg && aliceDisFlg < 80000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				whiteInOutFlg = true;
			} else if (80000 <= aliceDisFlg && aliceDisFlg < 90000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				redInOutFlg = true;
			} else if (90000 <= aliceDisFlg && aliceDisFlg < 100000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				// The 90000 band raises two flags. tenFlg selects the fixed unit illustration
				// further down, and waitFlg adds the wait overlay.
				tenFlg = true;
				waitFlg = true;
			} else if (100000 <= aliceDisFlg && aliceDisFlg < 110000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				mfstInOutFlg = true;
			} else if (110000 <= aliceDisFlg && aliceDisFlg < 120000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				blueInOutFlg = true;
			} else if (120000 <= aliceDisFlg && aliceDisFlg < 130000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				pillarFlg = true;
			} else if (130000 <= aliceDisFlg && aliceDisFlg < 140000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				oneFlg = true;
			} else if (140000 <= aliceDisFlg && aliceDisFlg < 150000) {
				aliceDisFlg = (aliceDisFlg % 10000);
				travelFlg = true;
			}

			// Types 90005 to 90007 load backgrounds from bg/area instead of character bodies. They
			// are placed at (0, 112) further down, overriding every offset.
			if (charaType == 90005) {
				reOpenImgName = "bg/area/55.png";
			} else if (charaType == 90006) {
				reOpenImgName = "bg/area/43.png";
			} else if (charaType == 90007) {
				reOpenImgName = "bg/area/34.png";
			} else if ((charaType == 1007 || charaType == 1052) && aliceType < 10000) {
				reOpenImgName = "charab/" + charaType + "/" + charaType + "_2.png";
			} else {
				// Second layer: a thousands digit of 2 or 3 picks body variant "_2" or "_3", and %
				// 1000 leaves the face number. Continuing the example, 3002 loads "_3.png" as the
				// body and "_2.png" as the face.
				if (2000 < aliceDisFlg && aliceDisFlg < 3000) {
					reOpenImgName = "charab/" + charaType + "/" + charaType + "_2.png";
					aliceDisFlg %= 1000;
					// 1080 with the "_2" body uses its own face anchor, replacing the caller's
					// charaFacePosX/Y.
					if (charaType == 1080) {
						reOpenFacePosX = 441;
						reOpenFacePosY = 274;
					}
				} else if (3000 < aliceDisFlg && aliceDisFlg < 4000) {
					reOpenImgName = "charab/" + charaType + "/" + charaType + "_3.png";
					aliceDisFlg %= 1000;
				} else {
					reOpenImgName = "charab/" + charaType + "/" + charaType + "_1.png";
				}
			}

			//顔番号の桁でユニットイラストを判定
			if (4000 < aliceDisFlg && aliceDisFlg < 5000) {
				aliceDisFlg %= 1000;
				faceNineFlg = true;
			} else if (5000 < aliceDisFlg && aliceDisFlg < 6000) {
				aliceDisFlg %= 1000;
				tenCFlg = true;
			} else if (6000 < aliceDisFlg && aliceDisFlg < 7000) {
				aliceDisFlg %= 1000;
				tenFlg = true;
			}

			//左・右判定
			int charaAppPos;
			// aliceType is both the stand position and the effect code. 1, 2 and 3 give x = -370,
			// -110 and -240, and every listed 10xxx code maps onto one of those three. Any other
			// value is taken as the literal x, so a new effect code must be added to one of these
			// lists or it will be used as a pixel position.
			switch (aliceType) {
				case 1:
					charaAppPos = -370;
					break;
				case 2:
					charaAppPos = -110;
					break;
				case 3:
					charaAppPos = -240;
					break;
				case 10001:
				case 10004:
				case 10010:
				case 10011:
				case 10014:
				case 10015:
				case 10016:
				case 10020:
				case 10021:
				case 10025:
				case 10027:
				case 10028:
				case 10029:
				case 10031:
				case 10033:
				case 10035:
				case 10038:
				case 10039:
				case 10044:
				case 10045:
				case 10049:
				case 10051:
				case 10053:
				case 10058:
				case 10060:
				case 10061:
				case 10063:
				case 10064:
				case 10067:
				case 10071:
				case 10096:
				case 10103:
				case 10105:
				case 10106:
				case 10107:
				case 10109:
				case 10110:
				case 10112:
				case 10116:
				case 10117:
					charaAppPos = -370;
					break;
				case 10002:
				case 10003:
				case 10005:
				case 10006:
				case 10007:
				case 10008:
				case 10009:
				case 10012:
				case 10018:
				case 10019:
				case 10023:
				case 10024:
				case 10026:
				case 10030:
				case 10036:
				case 10037:
				case 10040:
				case 10041:
				case 10042:
				case 10043:
				case 10046:
				case 10047:
				case 10048:
				case 10054:
				case 10055:
				case 10056:
				case 10057:
				case 10059:
				case 10062:
				case 10065:
				case 10066:
				case 10068:
				case 10069:
				case 10070:
				case 10072:
				case 10073:
				case 10093:
				case 10094:
				case 10097:
				case 10098:
				case 10099:
				case 10101:
				case 10102:
				case 10104:
				case 10108:
				case 10111:
				case 10113:
				case 10114:
					charaAppPos = -110;
					break;
				case 10013:
				case 10017:
				case 10022:
				case 10032:
				case 10034:
				case 10050:
				case 10052:
				case 10095:
				case 10115:
					charaAppPos = -240;
					break;
				default:
					//該当なしの場合は aliceType をそのまま使う
					charaAppPos = aliceType;
					break;
			}

			//上下位置判定
			int charaYPos = 0;
			// Zero means the default height of -150, so a literal y of 0 cannot be requested. Any
			// other value is used as is.
			if (aliceFacePos == 0) {
				charaYPos = -150;
			} else {
				charaYPos = aliceFacePos;
			}

			// Per-character offsets apply after the default, so they shift whatever position the
			// caller asked for. The checks are exclusive, so at most one offset applies.
			if (charaType == 1169) {
				charaYPos -= 100;
			} else if (charaType == 1246) {
				charaAppPos -= 140;
			} else if (charaType == 1261) {
				charaAppPos -= 200;
			} else if (charaType == 1291) {
				charaAppPos -= 160;
				charaYPos -= 130;
			}

			// Must come after the per-character offsets so backgrounds always land at (0, 112).
			if (charaType == 90005 || charaType == 90006 || charaType == 90007) {
				charaAppPos = 0;
				charaYPos = 112;
			}

			// slotNum 1 and 2 pick their own slot, and any other value except 4 falls to slot 3.
			// The body and face fields of the chosen slot must already hold a sprite, because each
			// branch detaches the old one before replacing it.
			if (slotNum == 1) {
				charaImg1.detachSelf();
				charaImg1 = getBaseActivity().getResourceUtil().getSprite(reOpenImgName);
				charaImg1.setPosition(charaAppPos, charaYPos);
				attachChild(charaImg1);

				// With a face number of 0, the slot's previous face sprite is kept where it was,
				// and reOpenFacePosX/Y stay at the raw caller values.
				if (aliceDisFlg != 0) {
					charaFace1.detachSelf();
					charaFace1 = getBaseActivity().getResourceUtil().getSprite("charab/" + charaType + "/" + charaType + "_" + aliceDisFlg + ".png");

					// The middle term is multiplied by 0, so the face ends at the caller's face
					// position plus the body position. Example: face x 441 with body x -370 gives
					// 71, and face y 274 with y -150 gives 124. These adjusted values are reused
					// further down to place some unit illustrations.
					reOpenFacePosX = Math.round(reOpenFacePosX + (charaFace1.getWidth() / 2 + reOpenFacePosX - 500) * 0 / 100) + charaAppPos;
					reOpenFacePosY = Math.round(reOpenFacePosY + (charaFace1.getHeight() / 2 + reOpenFacePosY - 750) * 0 / 100) + charaYPos;
					charaFace1.setPosition(reOpenFacePosX, reOpenFacePosY);

					attachChild(charaFace1);
				}
			} else if (slotNum == 2) {
				charaImg2.detachSelf();
				charaImg2 = getBaseActivity().getResourceUtil().getSprite(reOpenImgName);
				charaImg2.setPosition(charaAppPos, charaYPos);
				attachChild(charaImg2);

				if (aliceDisFlg != 0) {
					charaFace2.detachSelf();
					charaFace2 = getBaseActivity().getResourceUtil().getSprite("charab/" + charaType + "/" + charaType + "_" + aliceDisFlg + ".png");

					reOpenFacePosX = Math.round(reOpenFacePosX + (charaFace2.getWidth() / 2 + reOpenFacePosX - 500) * 0 / 100) + charaAppPos;
					reOpenFacePosY = Math.round(reOpenFacePosY + (charaFace2.getHeight() / 2 + reOpenFacePosY - 750) * 0 / 100) + charaYPos;
					charaFace2.setPosition(reOpenFacePosX, reOpenFacePosY);

					attachChild(charaFace2);
				}
			} else {
				charaImg3.detachSelf();
				charaImg3 = getBaseActivity().getResourceUtil().getSprite(reOpenImgName);
				charaImg3.setPosition(charaAppPos, charaYPos);
				attachChild(charaImg3);

				if (aliceDisFlg != 0) {
					charaFace3.detachSelf();
					charaFace3 = getBaseActivity().getResourceUtil().getSprite("charab/" + charaType + "/" + charaType + "_" + aliceDisFlg + ".png");

					reOpenFacePosX = Math.round(reOpenFacePosX + (charaFace3.getWidth() / 2 + reOpenFacePosX - 500) * 0 / 100) + charaAppPos;
					reOpenFacePosY = Math.round(reOpenFacePosY + (charaFace3.getHeight() / 2 + reOpenFacePosY - 750) * 0 / 100) + charaYPos;
					charaFace3.setPosition(reOpenFacePosX, reOpenFacePosY);

					attachChild(charaFace3);
				}
			}

			//左側に立つ場合は左右反転
			if (charaAppPos <= -370 && (charaType == 1148 || charaType == 1173)) {
				if (slotNum == 1) {
					charaImg1.setFlippedHorizontal(true);
					charaFace1.setFlippedHorizontal(true);
					charaFace1.setX(charaFace1.getX() + charaFace1.getWidth() / 4);
					if (charaType == 1148) {
						charaFace1.setX(70);
					}
				} else if (slotNum == 2) {
					charaImg2.setFlippedHorizontal(true);
					charaFace2.setFlippedHorizontal(true);
					charaFace2.setX(charaFace2.getX() + charaFace2.getWidth() / 4);
					if (charaType == 1148) {
						charaFace2.setX(70);
					}
				} else if (slotNum == 3) {
					charaImg3.setFlippedHorizontal(true);
					charaFace3.setFlippedHorizontal(true);
					charaFace3.setX(charaFace3.getX() + charaFace3.getWidth() / 4);
					if (charaType == 1148) {
						charaFace3.setX(70);
					}
				}
			}

			/* ここから各演出の固有効果処理 */
			if (aliceType == 10001 || aliceType == 10003) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY(), charaImg3.getY() - 500f));
				charaImg3.registerEntityModifier(new FadeOutModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY(), charaFace3.getY() - 500f));
				charaFace3.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10002) {
				charaImg2.registerEntityModifier(new MoveModifier(1, charaImg2.getX(), charaImg2.getX(), charaImg2.getY() - 500f, charaImg2.getY()));
				charaImg2.registerEntityModifier(new FadeInModifier(1));
				charaFace2.registerEntityModifier(new MoveModifier(1, charaFace2.getX(), charaFace2.getX(), charaFace2.getY() - 500f, charaFace2.getY()));
				charaFace2.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10004) {
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX(), charaImg1.getX(), charaImg1.getY() - 500f, charaImg1.getY()));
				charaImg1.registerEntityModifier(new FadeInModifier(1));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX(), charaFace1.getX(), charaFace1.getY() - 500f, charaFace1.getY()));
				charaFace1.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10005) {
				// The move lasts 2 s while the fade waits 0.5 s and runs 1.5 s, so both end
				// together.
				charaImg2.registerEntityModifier(new MoveModifier(2, charaImg2.getX(), charaImg2.getX() + 720, charaImg2.getY(), charaImg2.getY()));
				charaImg2.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.50f), new FadeOutModifier(1.50f)));
				charaFace2.registerEntityModifier(new MoveModifier(2, charaFace2.getX(), charaFace2.getX() + 720, charaFace2.getY(), charaFace2.getY()));
				charaFace2.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.50f), new FadeOutModifier(1.50f)));
			} else if (aliceType == 10006) {
				charaImg2.registerEntityModifier(new MoveModifier(1, charaImg2.getX() + 120, charaImg2.getX(), charaImg2.getY(), charaImg2.getY()));
				charaImg2.registerEntityModifier(new FadeInModifier(0.60f));
				charaFace2.registerEntityModifier(new MoveModifier(1, charaFace2.getX() + 120, charaFace2.getX(), charaFace2.getY(), charaFace2.getY()));
				charaFace2.registerEntityModifier(new FadeInModifier(0.60f));
			} else if (aliceType == 10007) {
				charaImg2.registerEntityModifier(new MoveModifier(2, charaImg2.getX(), charaImg2.getX() + 360, charaImg2.getY(), charaImg2.getY()));
				charaImg2.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.00f), new FadeOutModifier(1.00f)));
				charaFace2.registerEntityModifier(new MoveModifier(2, charaFace2.getX(), charaFace2.getX() + 360, charaFace2.getY(), charaFace2.getY()));
				charaFace2.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.00f), new FadeOutModifier(1.00f)));
			} else if (aliceType == 10008) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX() + 120, charaImg3.getX(), charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new FadeInModifier(0.60f));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX() + 120, charaFace3.getX(), charaFace3.getY(), charaFace3.getY()));
				charaFace3.registerEntityModifier(new FadeInModifier(0.60f));
			} else if (aliceType == 10009) {
				charaImg3.registerEntityModifier(new MoveModifier(2, charaImg3.getX(), charaImg3.getX() + 360, charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.00f), new FadeOutModifier(1.00f)));
				charaFace3.registerEntityModifier(new MoveModifier(2, charaFace3.getX(), charaFace3.getX() + 360, charaFace3.getY(), charaFace3.getY()));
				charaFace3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.00f), new FadeOutModifier(1.00f)));
			} else if (aliceType == 10010) {
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX() - 240, charaImg1.getX(), charaImg1.getY(), charaImg1.getY()));
				charaImg1.registerEntityModifier(new FadeInModifier(0.60f));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX() - 240, charaFace1.getX(), charaFace1.getY(), charaFace1.getY()));
				charaFace1.registerEntityModifier(new FadeInModifier(0.60f));
			} else if (aliceType == 10011) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX() - 120, charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new FadeOutModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX() - 120, charaFace3.getY(), charaFace3.getY()));
				// The face fades over 1.2 s against 1 s for the body.
				charaFace3.registerEntityModifier(new FadeOutModifier(1.2f));
			} else if (aliceType == 10012) {
				charaImg3.registerEntityModifier(new MoveModifier(2, charaImg3.getX(), charaImg3.getX() + 720, charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.50f), new FadeOutModifier(1.50f)));
				charaFace3.registerEntityModifier(new MoveModifier(2, charaFace3.getX(), charaFace3.getX() + 720, charaFace3.getY(), charaFace3.getY()));
				charaFace3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.50f), new FadeOutModifier(1.50f)));
			} else if (aliceType == 10013) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX() + 720, charaImg3.getX(), charaImg3.getY(), charaImg3.getY()));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX() + 720, charaFace3.getX(), charaFace3.getY(), charaFace3.getY()));
			} else if (aliceType == 10014) {
				charaImg1.registerEntityModifier(new MoveModifier(4, charaImg1.getX(), charaImg1.getX() + 720, charaImg1.getY(), charaImg1.getY()));
				// The fade starts at 3 s and ends at 6 s, two seconds after the 4 s move stops.
				charaImg1.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3.00f), new FadeOutModifier(3.00f)));
				charaFace1.registerEntityModifier(new MoveModifier(4, charaFace1.getX(), charaFace1.getX() + 720, charaFace1.getY(), charaFace1.getY()));
				charaFace1.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3.00f), new FadeOutModifier(3.00f)));
			} else if (aliceType == 10015) {
				charaImg1.registerEntityModifier(new MoveModifier(6, charaImg1.getX(), charaImg1.getX() - 1200, charaImg1.getY(), charaImg1.getY()));
				charaFace1.registerEntityModifier(new MoveModifier(6, charaFace1.getX(), charaFace1.getX() - 1200, charaFace1.getY(), charaFace1.getY()));
			} else if (aliceType == 10016) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX() - 240, charaImg3.getX(), charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new FadeInModifier(0.60f));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX() - 240, charaFace3.getX(), charaFace3.getY(), charaFace3.getY()));
				charaFace3.registerEntityModifier(new FadeInModifier(0.60f));
			} else if (aliceType == 10017) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX() + 60, charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new FadeInModifier(0.60f));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX() + 60, charaFace3.getY(), charaFace3.getY()));
				charaFace3.registerEntityModifier(new FadeInModifier(0.60f));
			} else if (aliceType == 10018) {
				charaImg2.registerEntityModifier(new MoveModifier(1, charaImg2.getX(), charaImg2.getX(), charaImg2.getY(), charaImg2.getY() - 500f));
				charaImg2.registerEntityModifier(new FadeOutModifier(1));
				charaFace2.registerEntityModifier(new MoveModifier(1, charaFace2.getX(), charaFace2.getX(), charaFace2.getY(), charaFace2.getY() - 500f));
				charaFace2.registerEntityModifier(new FadeOutModifier(1));
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY(), charaImg3.getY() - 500f));
				charaImg3.registerEntityModifier(new FadeOutModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY(), charaFace3.getY() - 500f));
				charaFace3.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10019) {
				// A 0.6 s slide in from 180 px to the right, then a 1 s rise of 500 px. The 1.6 s
				// fade covers both steps. Both steps take their points from the position at
				// registration time.
				charaImg2.registerEntityModifier(new SequenceEntityModifier(new MoveModifier(0.6f, charaImg2.getX() + 180, charaImg2.getX(), charaImg2.getY(), charaImg2.getY()), new MoveModifier(1, charaImg2.getX(), charaImg2.getX(), charaImg2.getY(), charaImg2.getY() - 500f)));
				charaImg2.registerEntityModifier(new FadeOutModifier(1.6f));
				charaFace2.registerEntityModifier(new SequenceEntityModifier(new MoveModifier(0.6f, charaFace2.getX() + 180, charaFace2.getX(), charaFace2.getY(), charaFace2.getY()), new MoveModifier(1, charaFace2.getX(), charaFace2.getX(), charaFace2.getY(), charaFace2.getY() - 500f)));
				charaFace2.registerEntityModifier(new FadeOutModifier(1.6f));
			} else if (aliceType == 10020) {
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX(), charaImg1.getX(), charaImg1.getY(), charaImg1.getY() - 500f));
				charaImg1.registerEntityModifier(new FadeOutModifier(1));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX(), charaFace1.getX(), charaFace1.getY(), charaFace1.getY() - 500f));
				charaFace1.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10021) {
				charaImg1.registerEntityModifier(new MoveModifier(2, charaImg1.getX(), charaImg1.getX() + 720, charaImg1.getY(), charaImg1.getY()));
				charaImg1.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.50f), new FadeOutModifier(1.50f)));
				charaFace1.registerEntityModifier(new MoveModifier(2, charaFace1.getX(), charaFace1.getX() + 720, charaFace1.getY(), charaFace1.getY()));
				charaFace1.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.50f), new FadeOutModifier(1.50f)));
			} else if (aliceType == 10022) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY() + 500f, charaImg3.getY()));
				charaImg3.registerEntityModifier(new FadeInModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY() + 500f, charaFace3.getY()));
				charaFace3.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10023) {
				charaImg2.registerEntityModifier(new MoveModifier(1, charaImg2.getX(), charaImg2.getX(), charaImg2.getY(), charaImg2.getY() - 500f));
				charaImg2.registerEntityModifier(new FadeOutModifier(1));
				charaFace2.registerEntityModifier(new MoveModifier(1, charaFace2.getX(), charaFace2.getX(), charaFace2.getY(), charaFace2.getY() - 500f));
				charaFace2.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10024) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY() - 500f, charaImg3.getY()));
				charaImg3.registerEntityModifier(new FadeInModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY() - 500f, charaFace3.getY()));
				charaFace3.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10025) {
				charaImg2.registerEntityModifier(new MoveModifier(1, charaImg2.getX() - 240, charaImg2.getX(), charaImg2.getY(), charaImg2.getY()));
				charaImg2.registerEntityModifier(new FadeInModifier(0.60f));
				charaFace2.registerEntityModifier(new MoveModifier(1, charaFace2.getX() - 240, charaFace2.getX(), charaFace2.getY(), charaFace2.getY()));
				charaFace2.registerEntityModifier(new FadeInModifier(0.60f));
			} else if (aliceType == 10026) {
				charaImg1.registerEntityModifier(new MoveModifier(2, charaImg1.getX(), charaImg1.getX() + 360, charaImg1.getY(), charaImg1.getY()));
				charaImg1.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.00f), new FadeOutModifier(1.00f)));
				charaFace1.registerEntityModifier(new MoveModifier(2, charaFace1.getX(), charaFace1.getX() + 360, charaFace1.getY(), charaFace1.getY()));
				charaFace1.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.00f), new FadeOutModifier(1.00f)));
			} else if (aliceType == 10027) {
				charaImg2.registerEntityModifier(new MoveModifier(1, charaImg2.getX(), charaImg2.getX(), charaImg2.getY() - 500f, charaImg2.getY()));
				charaImg2.registerEntityModifier(new FadeInModifier(1));
				charaFace2.registerEntityModifier(new MoveModifier(1, charaFace2.getX(), charaFace2.getX(), charaFace2.getY() - 500f, charaFace2.getY()));
				charaFace2.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10028) {
				charaImg3.registerEntityModifier(new MoveModifier(2, charaImg3.getX(), charaImg3.getX() - 720, charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new FadeOutModifier(2));
				charaFace3.registerEntityModifier(new MoveModifier(2, charaFace3.getX(), charaFace3.getX() - 720, charaFace3.getY(), charaFace3.getY()));
				charaFace3.registerEntityModifier(new FadeOutModifier(2.2f));
			} else if (aliceType == 10029) {
				// Sweeps from 720 px left of the placed spot to 720 px right of it, so the sprite
				// ends off to the right of its stand position.
				charaImg1.registerEntityModifier(new MoveModifier(2, charaImg1.getX() - 720, charaImg1.getX() + 720, charaImg1.getY(), charaImg1.getY()));
				charaFace1.registerEntityModifier(new MoveModifier(2, charaFace1.getX() - 720, charaFace1.getX() + 720, charaFace1.getY(), charaFace1.getY()));
			} else if (aliceType == 10030) {
				// Travels from 720 px above the placed spot to 720 px below it over 4 s, fading in
				// during the first 2 s.
				charaImg3.registerEntityModifier(new MoveModifier(4, charaImg3.getX(), charaImg3.getX(), charaImg3.getY() - 720, charaImg3.getY() + 720));
				charaImg3.registerEntityModifier(new FadeInModifier(2));
				charaFace3.registerEntityModifier(new MoveModifier(4, charaFace3.getX(), charaFace3.getX(), charaFace3.getY() - 720, charaFace3.getY() + 720));
				charaFace3.registerEntityModifier(new FadeInModifier(2));
			} else if (aliceType == 10031) {
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX(), charaImg1.getX() - 120, charaImg1.getY(), charaImg1.getY()));
				charaImg1.registerEntityModifier(new FadeOutModifier(1));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX(), charaFace1.getX() - 120, charaFace1.getY(), charaFace1.getY()));
				charaFace1.registerEntityModifier(new FadeOutModifier(1.20f));
				charaImg3.registerEntityModifier(new MoveModifier(1, -500, -620, charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new FadeOutModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, -500, -620, charaImg3.getY(), charaFace3.getY()));
				charaFace3.registerEntityModifier(new FadeOutModifier(1.20f));
			} else if (aliceType == 10032) {
				charaImg3.registerEntityModifier(new MoveModifier(2, charaImg3.getX(), charaImg3.getX() + 720, charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.50f), new FadeOutModifier(1.50f)));
				charaFace3.registerEntityModifier(new MoveModifier(2, charaFace3.getX(), charaFace3.getX() + 720, charaFace3.getY(), charaFace3.getY()));
				charaFace3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.50f), new FadeOutModifier(1.50f)));
			} else if (aliceType == 10033) {
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX(), charaImg1.getX(), charaImg1.getY() + 500f, charaImg1.getY()));
				charaImg1.registerEntityModifier(new FadeInModifier(1));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX(), charaFace1.getX(), charaFace1.getY() + 500f, charaFace1.getY()));
				charaFace1.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10034) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY(), charaImg3.getY() + 720));
				charaImg3.registerEntityModifier(new FadeOutModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY(), charaFace3.getY() + 720));
				charaFace3.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10035) {
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX(), charaImg1.getX() + 720, charaImg1.getY(), charaImg1.getY()));
				charaImg1.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.60f), new FadeOutModifier(0.60f)));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX(), charaFace1.getX() + 720, charaFace1.getY(), charaFace1.getY()));
				charaFace1.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.60f), new FadeOutModifier(0.60f)));
			} else if (aliceType == 10036) {
				charaImg3.registerEntityModifier(new MoveModifier(6, charaImg3.getX(), charaImg3.getX() - 1200, charaImg3.getY(), charaImg3.getY()));
				charaFace3.registerEntityModifier(new MoveModifier(6, charaFace3.getX(), charaFace3.getX() - 1200, charaFace3.getY(), charaFace3.getY()));
			} else if (aliceType == 10037) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY(), charaImg3.getY() - 500f));
				charaImg3.registerEntityModifier(new FadeOutModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY(), charaFace3.getY() - 500f));
				charaFace3.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10038) {
				charaImg3.registerEntityModifier(new MoveModifier(2, charaImg3.getX() - 720, charaImg3.getX() + 720, charaImg3.getY(), charaImg3.getY()));
				charaFace3.registerEntityModifier(new MoveModifier(2, charaFace3.getX() - 720, charaFace3.getX() + 720, charaFace3.getY(), charaFace3.getY()));
			} else if (aliceType == 10039) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY(), charaImg3.getY() - 500f));
				charaImg3.registerEntityModifier(new FadeOutModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY(), charaFace3.getY() - 500f));
				charaFace3.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10040) {
				charaImg2.registerEntityModifier(new MoveModifier(1, charaImg2.getX(), charaImg2.getX(), charaImg2.getY(), charaImg2.getY() + 720));
				charaImg2.registerEntityModifier(new FadeOutModifier(1));
				charaFace2.registerEntityModifier(new MoveModifier(1, charaFace2.getX(), charaFace2.getX(), charaFace2.getY(), charaFace2.getY() + 720));
				charaFace2.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10041) {
				charaImg2.registerEntityModifier(new MoveModifier(3, charaImg2.getX(), charaImg2.getX(), charaImg2.getY() + 720, charaImg2.getY()));
				charaFace2.registerEntityModifier(new MoveModifier(3, charaFace2.getX(), charaFace2.getX(), charaFace2.getY() + 720, charaFace2.getY()));
			} else if (aliceType == 10042) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX() + 100, charaImg3.getY(), charaImg3.getY() - 500));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX() + 100, charaFace3.getY(), charaFace3.getY() - 500));
			} else if (aliceType == 10043) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX() + 100, charaImg3.getX(), charaImg3.getY() - 500, charaImg3.getY()));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX() + 100, charaFace3.getX(), charaFace3.getY() - 500, charaFace3.getY()));
			} else if (aliceType == 10044) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY() + 500f, charaImg3.getY()));
				charaImg3.registerEntityModifier(new FadeInModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY() + 500f, charaFace3.getY()));
				charaFace3.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10045) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY(), charaImg3.getY() + 500f));
				charaImg3.registerEntityModifier(new FadeOutModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY(), charaFace3.getY() + 500f));
				charaFace3.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10046) {
				// Rises from y + 720 to y + 180, so the sprite stops 180 px lower than its placed
				// height.
				charaImg2.registerEntityModifier(new MoveModifier(2, charaImg2.getX(), charaImg2.getX(), charaImg2.getY() + 720, charaImg2.getY() + 180));
				charaFace2.registerEntityModifier(new MoveModifier(2, charaFace2.getX(), charaFace2.getX(), charaFace2.getY() + 720, charaFace2.getY() + 180));
			} else if (aliceType == 10047) {
				charaImg2.registerEntityModifier(new MoveModifier((float) 0.50, charaImg2.getX(), charaImg2.getX(), charaImg2.getY() + 620, charaImg2.getY()));
				charaImg2.registerEntityModifier(new FadeInModifier(1));
				charaFace2.registerEntityModifier(new MoveModifier((float) 0.50, charaFace2.getX(), charaFace2.getX(), charaFace2.getY() + 620, charaFace2.getY()));
				charaFace2.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10048) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY() + 500, charaImg3.getY()));
				charaImg3.registerEntityModifier(new FadeInModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY() + 500, charaFace3.getY()));
				charaFace3.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10049) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY() - 500, charaImg3.getY()));
				charaImg3.registerEntityModifier(new FadeInModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY() - 500, charaFace3.getY()));
				charaFace3.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10050) {
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX(), charaImg1.getX(), charaImg1.getY(), charaImg1.getY() + 720));
				charaImg1.registerEntityModifier(new FadeOutModifier(1));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX(), charaFace1.getX(), charaFace1.getY(), charaFace1.getY() + 720));
				charaFace1.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10051) {
				charaImg1.registerEntityModifier(new MoveModifier(2, charaImg1.getX(), charaImg1.getX(), charaImg1.getY() + 720, charaImg1.getY() + 180));
				charaFace1.registerEntityModifier(new MoveModifier(2, charaFace1.getX(), charaFace1.getX(), charaFace1.getY() + 720, charaFace1.getY() + 180));
			} else if (aliceType == 10052) {
				charaImg1.registerEntityModifier(new MoveModifier((float) 0.50, charaImg1.getX(), charaImg1.getX(), charaImg1.getY() + 620, charaImg1.getY()));
				charaImg1.registerEntityModifier(new FadeInModifier(1));
				charaFace1.registerEntityModifier(new MoveModifier((float) 0.50, charaFace1.getX(), charaFace1.getX(), charaFace1.getY() + 620, charaFace1.getY()));
				charaFace1.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10053) {
				charaImg1.registerEntityModifier(new MoveModifier(2, charaImg1.getX(), charaImg1.getX() - 720, charaImg1.getY(), charaImg1.getY()));
				charaImg1.registerEntityModifier(new FadeOutModifier(2));
				charaFace1.registerEntityModifier(new MoveModifier(2, charaFace1.getX(), charaFace1.getX() - 720, charaFace1.getY(), charaFace1.getY()));
				charaFace1.registerEntityModifier(new FadeOutModifier(2.2f));
			} else if (aliceType == 10054) {
				charaImg2.registerEntityModifier(new MoveModifier(1, charaImg2.getX(), charaImg2.getX() - 120, charaImg2.getY(), charaImg2.getY()));
				charaImg2.registerEntityModifier(new FadeOutModifier(1));
				charaFace2.registerEntityModifier(new MoveModifier(1, charaFace2.getX(), charaFace2.getX() - 120, charaFace2.getY(), charaFace2.getY()));
				charaFace2.registerEntityModifier(new FadeOutModifier(1.2f));
			} else if (aliceType == 10055) {
				charaImg2.registerEntityModifier(new MoveModifier(1, charaImg2.getX(), charaImg2.getX(), charaImg2.getY() + 720, charaImg2.getY()));
				charaImg2.registerEntityModifier(new FadeInModifier(1));
				charaFace2.registerEntityModifier(new MoveModifier(1, charaFace2.getX(), charaFace2.getX(), charaFace2.getY() + 720, charaFace2.getY()));
				charaFace2.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10056) {
				// Diagonal pass over 0.8 s, from 300 px right and 200 px up to 400 px left and 700
				// px down of the placed spot.
				charaImg3.registerEntityModifier(new MoveModifier((float) 0.8, charaImg3.getX() + 300, charaImg3.getX() - 400, charaImg3.getY() - 200, charaImg3.getY() + 700));
				charaFace3.registerEntityModifier(new MoveModifier((float) 0.8, charaFace3.getX() + 300, charaFace3.getX() - 400, charaFace3.getY() - 200, charaFace3.getY() + 700));
			} else if (aliceType == 10057) {
				charaImg3.registerEntityModifier(new MoveModifier(2, charaImg3.getX(), charaImg3.getX(), charaImg3.getY() + 720, charaImg3.getY()));
				charaFace3.registerEntityModifier(new MoveModifier(2, charaFace3.getX(), charaFace3.getX(), charaFace3.getY() + 720, charaFace3.getY()));
			} else if (aliceType == 10058) {
				// Only the slot 3 body blinks in and out over 1 s, while slot 1 rises and fades at
				// the same time.
				charaImg3.registerEntityModifier(new SequenceEntityModifier(new FadeInModifier((float) 0.50), new FadeOutModifier((float) 0.50)));
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX(), charaImg1.getX(), charaImg1.getY(), charaImg1.getY() - 500f));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX(), charaFace1.getX(), charaFace1.getY(), charaFace1.getY() - 500f));
				charaImg1.registerEntityModifier(new FadeOutModifier(1));
				charaFace1.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10059) {
				charaImg2.registerEntityModifier(new FadeInModifier((float) 1.50));
				charaFace2.registerEntityModifier(new FadeInModifier(2.00f));
			} else if (aliceType == 10060) {
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX(), charaImg1.getX(), charaImg1.getY() - 500f, charaImg1.getY()));
				charaImg1.registerEntityModifier(new FadeInModifier(1));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX(), charaFace1.getX(), charaFace1.getY() - 500f, charaFace1.getY()));
				charaFace1.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10061) {
				charaImg3.registerEntityModifier(new MoveModifier(4, charaImg3.getX(), charaImg3.getX() + 720, charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3.00f), new FadeOutModifier(3.00f)));
				charaFace3.registerEntityModifier(new MoveModifier(4, charaFace3.getX(), charaFace3.getX() + 720, charaFace3.getY(), charaFace3.getY()));
				charaFace3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(3.00f), new FadeOutModifier(3.00f)));
			} else if (aliceType == 10062) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX() + 720, charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier((float) 0.60), new FadeOutModifier((float) 0.60)));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX() + 720, charaFace3.getY(), charaFace3.getY()));
				charaFace3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier((float) 0.60), new FadeOutModifier((float) 0.60)));
			} else if (aliceType == 10063) {
				charaImg3.registerEntityModifier(new MoveModifier((float) 0.8, charaImg3.getX() + 300, charaImg3.getX() - 400, charaImg3.getY() - 200, charaImg3.getY() + 700));
				charaFace3.registerEntityModifier(new MoveModifier((float) 0.8, charaFace3.getX() + 300, charaFace3.getX() - 400, charaFace3.getY() - 200, charaFace3.getY() + 700));
			} else if (aliceType == 10064) {
				charaImg3.registerEntityModifier(new MoveModifier(2, charaImg3.getX(), charaImg3.getX(), charaImg3.getY() + 720, charaImg3.getY() + 180));
				charaFace3.registerEntityModifier(new MoveModifier(2, charaFace3.getX(), charaFace3.getX(), charaFace3.getY() + 720, charaFace3.getY() + 180));
			} else if (aliceType == 10065) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY(), charaImg3.getY() + 720));
				charaImg3.registerEntityModifier(new FadeOutModifier(1));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY(), charaFace3.getY() + 720));
				charaFace3.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10066) {
				charaImg3.registerEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX() - 720, charaImg3.getY(), charaImg3.getY()));
				charaImg3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier((float) 0.50), new FadeOutModifier((float) 0.50)));
				charaFace3.registerEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX() - 720, charaFace3.getY(), charaFace3.getY()));
				charaFace3.registerEntityModifier(new SequenceEntityModifier(new DelayModifier((float) 0.50), new FadeOutModifier((float) 0.50)));
			} else if (aliceType == 10067) {
				charaImg2.registerEntityModifier(new MoveModifier(2, charaImg2.getX() - 720, charaImg2.getX() + 760, charaImg2.getY(), charaImg2.getY()));
				charaFace2.registerEntityModifier(new MoveModifier(2, charaFace2.getX() - 720, charaFace2.getX() + 760, charaFace2.getY(), charaFace2.getY()));
			} else if (aliceType == 10068) {
				charaImg1.registerEntityModifier(new MoveModifier(2, charaImg1.getX() + 720, charaImg1.getX() - 720, charaImg1.getY(), charaImg1.getY()));
				charaFace1.registerEntityModifier(new MoveModifier(2, charaFace1.getX() + 720, charaFace1.getX() - 720, charaFace1.getY(), charaFace1.getY()));
			} else if (aliceType == 10069) {
				charaImg2.registerEntityModifier(new MoveModifier(2, charaImg2.getX() + 720, charaImg2.getX() - 720, charaImg2.getY(), charaImg2.getY()));
				charaFace2.registerEntityModifier(new MoveModifier(2, charaFace2.getX() + 720, charaFace2.getX() - 720, charaFace2.getY(), charaFace2.getY()));
			} else if (aliceType == 10070) {
				charaImg3.registerEntityModifier(new MoveModifier(2, charaImg3.getX() + 720, charaImg3.getX() - 720, charaImg3.getY(), charaImg3.getY()));
				charaFace3.registerEntityModifier(new MoveModifier(2, charaFace3.getX() + 720, charaFace3.getX() - 720, charaFace3.getY(), charaFace3.getY()));
			} else if (aliceType == 10071) {
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX(), charaImg1.getX(), charaImg1.getY() + 500f, charaImg1.getY()));
				charaImg1.registerEntityModifier(new FadeInModifier(1));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX(), charaFace1.getX(), charaFace1.getY() + 500f, charaFace1.getY()));
				charaFace1.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10072) {
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX(), charaImg1.getX(), charaImg1.getY() - 500f, charaImg1.getY()));
				charaImg1.registerEntityModifier(new FadeInModifier(1));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX(), charaFace1.getX(), charaFace1.getY() - 500f, charaFace1.getY()));
				charaFace1.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10073) {
				charaImg3.registerEntityModifier(new MoveModifier(3, charaImg3.getX() + 800, charaImg3.getX() - 800, charaImg3.getY(), charaImg3.getY()));
				charaFace3.registerEntityModifier(new MoveModifier(3, charaFace3.getX() + 800, charaFace3.getX() - 800, charaFace3.getY(), charaFace3.getY()));
			} else if (aliceType == 10093) {
				charaImg2.registerEntityModifier(new FadeOutModifier(1));
				charaFace2.registerEntityModifier(new FadeOutModifier(1));
			} else if (aliceType == 10094) {
				charaImg2.registerEntityModifier(new FadeInModifier(1));
				charaFace2.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10095) {
				// The face is hidden outright while only the body blinks.
				charaFace3.setAlpha(0);
				charaImg3.registerEntityModifier(new SequenceEntityModifier(new FadeInModifier((float) 0.50), new FadeOutModifier((float) 0.50)));
			} else if (aliceType == 10096) {
				charaImg3.registerEntityModifier(new FadeInModifier((float) 1.50));
				charaFace3.registerEntityModifier(new FadeInModifier(2.0f));
			} else if (aliceType == 10097) {
				charaImg3.registerEntityModifier(new SequenceEntityModifier(new FadeInModifier((float) 0.50), new FadeOutModifier((float) 0.50)));
			} else if (aliceType == 10103) {
				charaImg1.registerEntityModifier(new FadeInModifier(1));
				charaFace1.registerEntityModifier(new FadeInModifier(1));
			} else if (aliceType == 10104) {
				charaImg2.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.50f), new FadeOutModifier((float) 0.10)));
				charaFace2.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.50f), new FadeOutModifier((float) 0.10)));
				// Set after the band decoding, so this code shows the wait overlay even when
				// aliceDisFlg carries no wait band.
				waitFlg = true;
			} else if (aliceType == 10105) {
				charaImg1.registerEntityModifier(new FadeOutModifier(1));
				charaFace1.registerEntityModifier(new FadeOutModifier((float) 0.70));
			} else if (aliceType == 10106) {
				charaImg3.registerEntityModifier(new FadeOutModifier(1));
				charaFace3.registerEntityModifier(new FadeOutModifier((float) 0.70));
			} else if (aliceType == 10107) {
				charaImg1.registerEntityModifier(new MoveModifier(1, charaImg1.getX(), charaImg1.getX(), charaImg1.getY(), charaImg1.getY() + 200f));
				charaFace1.registerEntityModifier(new MoveModifier(1, charaFace1.getX(), charaFace1.getX(), charaFace1.getY(), charaFace1.getY() + 200f));
			} else if (aliceType == 10108) {
				// Drops in from 600 px above over 1 s, then slides 720 px right over 1 s. Only the
				// body fades in.
				charaImg3.registerEntityModifier(new SequenceEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY() - 600f, charaImg3.getY()), new MoveModifier(1, charaImg3.getX(), charaImg3.getX() + 720, charaImg3.getY(), charaImg3.getY())));
				charaFace3.registerEntityModifier(new SequenceEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY() - 600f, charaFace3.getY()), new MoveModifier(1, charaFace3.getX(), charaFace3.getX() + 720, charaFace3.getY(), charaFace3.getY())));
				charaImg3.registerEntityModifier(new FadeInModifier(0.50f));

				whiteInExe();
			} else if (aliceType == 10109) {
				whiteSetExe();
			} else if (aliceType == 10110 || aliceType == 10111) {
				// Removes the shared overlay sprite if one has been attached.
				if (charaImgEffectFlg) {
					charaImgEffect.detachSelf();
				}
			} else if (aliceType == 10113) {
				charaImg3.registerEntityModifier(new FadeInModifier((float) 1.50));
				charaFace3.registerEntityModifier(new FadeInModifier(2.00f));
			} else if (aliceType == 10115) {
				charaImg3.registerEntityModifier(new MoveModifier((float) 1.00, charaImg3.getX(), charaImg3.getX(), charaImg3.getY(), charaImg3.getY() + 200));
				charaFace3.registerEntityModifier(new MoveModifier((float) 1.00, charaFace3.getX(), charaFace3.getX(), charaFace3.getY(), charaFace3.getY() + 200));
			} else if (aliceType == 10116) {
				charaImg3.registerEntityModifier(new MoveModifier((float) 1.00, charaImg3.getX(), charaImg3.getX(), charaImg3.getY(), charaImg3.getY() - 260));
				charaFace3.registerEntityModifier(new MoveModifier((float) 1.00, charaFace3.getX(), charaFace3.getX(), charaFace3.getY(), charaFace3.getY() - 260));
			} else if (aliceType == 10114) {
				charaImg2.registerEntityModifier(new MoveModifier(1, charaImg2.getX(), charaImg2.getX(), charaImg2.getY(), charaImg2.getY() + 200));
				charaFace2.registerEntityModifier(new MoveModifier(1, charaFace2.getX(), charaFace2.getX(), charaFace2.getY(), charaFace2.getY() + 200));
			} else if (aliceType == 10117) {
				// Slot 3 moves up at once, without animation. Slot 1 body and face are detached
				// and attached again so they are drawn after, and so on top of, everything
				// attached earlier.
				charaImg3.setY(charaImg3.getY() - 260);
				charaFace3.setY(charaFace3.getY() - 260);
				charaImg1.detachSelf();
				charaFace1.detachSelf();
				attachChild(charaImg1);
				attachChild(charaFace1);
			}

			//画面効果
			if (whiteInFlg) {
				charaImg3.detachSelf();
				charaImg3 = getBaseActivity().getResourceUtil().getSprite("bg/white.png");
				charaImg3.setPosition(0, 0);
				attachChild(charaImg3);
				charaImg3.registerEntityModifier(new FadeInModifier((float) 1));
			}

			// Same replacement as above, but the white sprite fades out over 1 s. Only one band
			// flag is set per call, so this and whiteInFlg never both run.
			if (whiteSetFlg) {
				charaImg3.detachSelf();
				charaImg3 = getBaseActivity().getResourceUtil().getSprite("bg/white.png");
				charaImg3.setPosition(0, 0);
				attachChild(charaImg3);
				charaImg3.registerEntityModifier(new FadeOutModifier((float) 1));
			}

			// charaImgEffect is a single shared overlay. Any earlier one is detached before a new
			// sprite takes the field, and the flag records that the field holds an attached
			// sprite. The wait image blinks in and out over 1 s and stays attached at zero alpha
			// afterwards.
			if (waitFlg) {
				if (charaImgEffectFlg) {
					charaImgEffect.detachSelf();
				}

				charaImgEffect = getBaseActivity().getResourceUtil().getSprite("bg/wait.png");
				charaImgEffect.setPosition(0, 0);
				attachChild(charaImgEffect);
				charaImgEffect.registerEntityModifier(new SequenceEntityModifier(new FadeInModifier((float) 0.5), new FadeOutModifier((float) 0.5)));
				charaImgEffectFlg = true;
			}

			if (whiteInOutFlg) {
				whiteInOutExe();
			}

			if (redInOutFlg) {
				redInOutExe();
			}

			if (blueInOutFlg) {
				blueInOutExe();
			}

			if (mfstInOutFlg) {
				mfstInOutExe();
			}

			// Uses the same shared overlay as the wait image, placed at x 70 and faded in over 1
			// s. It stays until a later call replaces or removes it.
			if (pillarFlg) {
				if (charaImgEffectFlg) {
					charaImgEffect.detachSelf();
				}

				charaImgEffect = getBaseActivity().getResourceUtil().getSprite("bg/whitePillar.png");
				charaImgEffect.setPosition(70, 0);
				attachChild(charaImgEffect);
				charaImgEffect.registerEntityModifier(new FadeInModifier((float) 1));

				charaImgEffectFlg = true;
			}

			// Slot 3 body and face bob between 60 and 120 px above their placed height, 1 s each
			// way, looping forever. The shared overlay is attached again so it is drawn above the
			// characters.
			if (oneFlg) {
				charaImg3.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY() - 60, charaImg3.getY() - 120), new MoveModifier(1, charaImg3.getX(), charaImg3.getX(), charaImg3.getY() - 120, charaImg3.getY() - 60))));
				charaFace3.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY() - 60, charaFace3.getY() - 120), new MoveModifier(1, charaFace3.getX(), charaFace3.getX(), charaFace3.getY() - 120, charaFace3.getY() - 60))));

				if (charaImgEffectFlg) {
					charaImgEffect.detachSelf();
				}
				attachChild(charaImgEffect);
				charaImgEffectFlg = true;
			}

			//ユニットイラスト
			if (!faceNineFlg && !tenCFlg && !tenFlg && !sisiFlg && !abilityFlg && !picFlg && !travelFlg && aliceType != 10098 && aliceType != 10101 && aliceType != 10112) {
				// These two codes show a character illustration at the adjusted face position and
				// fade it out over 2 s. unitIllustEtcNowFlg stays set while the sprite fades.
				if (aliceType == 10099 || aliceType == 10102) {
					if (unitIllustEtcNowFlg) {
						unitIllust.detachSelf();
					}
					if (aliceType == 10099) {
						unitIllust = getBaseActivity().getResourceUtil().getSprite("charab/1198/1198_199.png");
					}
					if (aliceType == 10102) {
						unitIllust = getBaseActivity().getResourceUtil().getSprite("charab/1064/1064_199.png");
					}
					unitIllust.setPosition(reOpenFacePosX, reOpenFacePosY);
					attachChild(unitIllust);
					unitIllustFlg = true;
					unitIllustEtcNowFlg = true;
					unitIllust.registerEntityModifier(new FadeOutModifier(2));
				}
			} else {
				// unitIllustEtcNowFlg marks that unitIllust has been attached, so the old sprite
				// is detached before any replacement below.
				if (unitIllustEtcNowFlg) {
					unitIllust.detachSelf();
				}
				// Precedence runs tenFlg, then travelFlg, then faceNine, tenC, sisi, ability, pic,
				// 10098, and 10101/10112. tenFlg and tenCFlg load the same image, but tenFlg uses
				// a fixed spot while tenCFlg follows the character position.
				if (tenFlg) {
					unitIllust = getBaseActivity().getResourceUtil().getSprite("charab/9999/1.png");
					unitIllust.setPosition(-80, -240);
					attachChild(unitIllust);
					unitIllustFlg = true;
					unitIllustEtcNowFlg = true;
				} else if (travelFlg) {
					unitIllust = getBaseActivity().getResourceUtil().getSprite("charab/9999/5.png");
					unitIllust.setPosition(-80, 0);
					attachChild(unitIllust);
					unitIllustFlg = true;
					unitIllustEtcNowFlg = true;
				} else {
					int unitPosX = charaAppPos;
					int unitPosY = charaYPos;
					if (faceNineFlg) {
						unitIllust = getBaseActivity().getResourceUtil().getSprite("charab/" + charaType + "/" + charaType + "_9.png");
					} else if (tenCFlg) {
						unitIllust = getBaseActivity().getResourceUtil().getSprite("charab/9999/1.png");
					} else if (sisiFlg) {
						unitIllust = getBaseActivity().getResourceUtil().getSprite("charab/9999/2.png");
					} else if (abilityFlg) {
						unitIllust = getBaseActivity().getResourceUtil().getSprite("charab/9999/3.png");
					} else if (picFlg) {
						// The picture illustration ignores the character position and sits at the
						// origin.
						unitIllust = getBaseActivity().getResourceUtil().getSprite("charab/9999/4.png");
						unitPosX = 0;
						unitPosY = 0;
					} else if (aliceType == 10098) {
						unitIllust = getBaseActivity().getResourceUtil().getSprite("charab/1198/1198_199.png");
						// Fades in only while unitIllustEtcNowFlg is still false, that is before
						// any unit illustration has been attached. Once one has been shown, later
						// replacements appear at once.
						if (!unitIllustEtcNowFlg) {
							unitIllust.registerEntityModifier(new FadeInModifier(2));
						}
						// Uses the face position worked out above, which includes the body offset
						// only when a face number other than 0 was given.
						unitPosX = reOpenFacePosX;
						unitPosY = reOpenFacePosY;
					} else if (aliceType == 10101 || aliceType == 10112) {
						unitIllust = getBaseActivity().getResourceUtil().getSprite("charab/1064/1064_199.png");
						if (!unitIllustEtcNowFlg) {
							unitIllust.registerEntityModifier(new FadeInModifier(2));
						}
						unitPosX = reOpenFacePosX;
						unitPosY = reOpenFacePosY;
					}
					unitIllust.setPosition(unitPosX, unitPosY);
					attachChild(unitIllust);
					unitIllustFlg = true;
					unitIllustEtcNowFlg = true;
				}
			}
		}
	}
}
