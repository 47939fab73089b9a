package ae.dornerix.DungeonsWitches;

import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

/**
 * Menu scene whose fieldSelect and placeSelect pick which block of characters placeCharaOpen43
 * places. Some blocks depend on which quests questClearCheck reports as cleared, and some on draws
 * from rnd.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
    //選択された段データ
    private int fieldSelect;
    /**
     * Read together with fieldSelect. Only the pairs tested in placeCharaOpen43 place anything;
     * any other pair places nothing.
     */
    private int placeSelect;

    /**
     * Must be set before placeCharaOpen43 reaches a random branch. Every placement roll there
     * draws a fresh nextInt(10000).
     */
    private Random rnd;


    //場所オープンキャラ指定3
    private int placeCharaOpen43( int countSpace ){
        // In each block the quest checks run in order, so the first branch that matches wins even
        // when later ones would also match.
        if(fieldSelect == 1 && placeSelect == 2 ){
            if( questClearCheck( 4301352 ) && ! questClearCheck( 4301252 ) ){
                partCharaOpen( countSpace++, 1198, 100, 238, 448, 1 );
                partCharaOpen( countSpace++, 1067, 100, 270, 448, 1 );
                // The last call passes countSpace without ++. The increment after the chain then
                // makes the return value one past this slot. For example, with countSpace 5 this
                // branch uses slots 5, 6 and 7 and returns 8.
                partCharaOpen( countSpace, 10112, 100, 302, 448, 1 );
            } else if( questClearCheck( 4301252 ) && ! questClearCheck( 4319151 ) ){
                partCharaOpen( countSpace++, 1079, 100, 174, 448, 1 );
                partCharaOpen( countSpace++, 1130, 100, 206, 448, 1 );
                partCharaOpen( countSpace++, 1198, 100, 238, 448, 1 );
                partCharaOpen( countSpace++, 1067, 100, 270, 448, 1 );
                partCharaOpen( countSpace++, 10112, 100, 302, 448, 1 );
                partCharaOpen( countSpace++, 1021, 100, 174, 544, 2 );
                partCharaOpen( countSpace++, 1003, 100, 206, 544, 2 );
                partCharaOpen( countSpace++, 1001, 100, 238, 544, 2 );
                partCharaOpen( countSpace++, 1004, 100, 270, 544, 2 );
                partCharaOpen( countSpace, 1002, 100, 302, 544, 2 );
            } else if( questClearCheck( 4311102 ) ){
                // nextInt(10000) gives 0 to 9999, so "< 3000" is true for exactly 3000 of the
                // 10000 values.
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 174, 448, 1 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 206, 448, 1 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 238, 448, 1 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 270, 448, 1 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 302, 448, 1 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 174, 544, 2 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 206, 544, 2 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 238, 544, 2 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 270, 544, 2 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 302, 544, 2 );
                }
                // This must return here. Falling through would add one more than the number of
                // slots actually used.
                return countSpace;
            } else {
                partCharaOpen( countSpace++, 1063, 100, 174, 448, 1 );
                partCharaOpen( countSpace++, 1010, 100, 206, 448, 1 );
                partCharaOpen( countSpace++, 1009, 100, 238, 448, 1 );
                partCharaOpen( countSpace++, 1032, 100, 270, 448, 1 );
                partCharaOpen( countSpace++, 1058, 100, 302, 448, 1 );
                partCharaOpen( countSpace++, 1002, 100, 174, 544, 2 );
                partCharaOpen( countSpace++, 1004, 100, 206, 544, 2 );
                partCharaOpen( countSpace++, 1001, 100, 238, 544, 2 );
                partCharaOpen( countSpace++, 1003, 100, 270, 544, 2 );
                partCharaOpen( countSpace, 1021, 100, 302, 544, 2 );
            }
        } else if(fieldSelect == 1 && placeSelect == 3 ){
            // Each else-if makes a new draw, so this places at most one character. The odds are
            // 30%, then 0.7×0.3 = 21%, then 14.7%, then about 10.3%. That gives about 76% in total
            // (1 − 0.7⁴) of placing it at one of the four spots.
            if( rnd.nextInt( 10000 ) < 3000 ){
                partCharaOpen( countSpace++, 20001, 100, 182, 524, 1 );
            } else if( rnd.nextInt( 10000 ) < 3000 ){
                partCharaOpen( countSpace++, 20001, 100, 276, 414, 4 );
            } else if( rnd.nextInt( 10000 ) < 3000 ){
                partCharaOpen( countSpace++, 20001, 100, 382, 366, 2 );
            } else if( rnd.nextInt( 10000 ) < 3000 ){
                partCharaOpen( countSpace++, 20001, 100, 414, 488, 3 );
            }
            // The random character above has already taken its slot with ++. The fixed block that
            // follows ends with a bare countSpace and relies on the shared increment.
            if( questClearCheck( 4305251 ) && ! questClearCheck( 4301252 ) ){
                partCharaOpen( countSpace++, 1079, 100, 286, 104, 1 );
                partCharaOpen( countSpace++, 1130, 100, 318, 104, 1 );
                partCharaOpen( countSpace++, 1021, 100, 222, 232, 2 );
                partCharaOpen( countSpace++, 1003, 100, 254, 232, 2 );
                partCharaOpen( countSpace++, 1001, 100, 286, 232, 2 );
                partCharaOpen( countSpace++, 1004, 100, 318, 232, 2 );
                partCharaOpen( countSpace, 1002, 100, 350, 232, 2 );
            } else if( questClearCheck( 4301351 ) == false ){
                partCharaOpen( countSpace++, 1079, 100, 286, 104, 1 );
                partCharaOpen( countSpace++, 1063, 100, 318, 104, 1 );
                partCharaOpen( countSpace++, 1004, 100, 222, 232, 2 );
                partCharaOpen( countSpace++, 1003, 100, 254, 232, 2 );
                partCharaOpen( countSpace++, 1001, 100, 286, 232, 2 );
                partCharaOpen( countSpace++, 1032, 100, 318, 232, 2 );
                partCharaOpen( countSpace, 1009, 100, 350, 232, 2 );
            } else {
                // Returning here keeps any slot taken by the random roll above. This path adds no
                // extra increment.
                return countSpace;
            }
        } else if(fieldSelect == 1 && placeSelect == 4 ){
            // This is the same one-of-four chain, at 2000 in 10000. The odds are 20%, 16%, 12.8%
            // and about 10.2%, which gives about 59% in total (1 − 0.8⁴). At most one character is
            // placed.
            if( rnd.nextInt( 10000 ) < 2000 ){
                partCharaOpen( countSpace++, 1079, 100, 318, 108, 2 );
            } else if( rnd.nextInt( 10000 ) < 2000 ){
                partCharaOpen( countSpace++, 1079, 100, 350, 180, 3 );
            } else if( rnd.nextInt( 10000 ) < 2000 ){
                partCharaOpen( countSpace++, 1079, 100, 254, 212, 4 );
            } else if( rnd.nextInt( 10000 ) < 2000 ){
                partCharaOpen( countSpace++, 1079, 100, 318, 276, 1 );
            }

            return countSpace;

        } else if(fieldSelect == 2 && placeSelect == 1 ){
            // This block and several below pass 50 as the third argument instead of 100.
            if( questClearCheck( 4302252 ) == false ) {
                partCharaOpen( countSpace++, 1013, 50, 212, 572, 4 );
                partCharaOpen( countSpace, 1006, 50, 244, 572, 3 );
            } else {
                return countSpace;
            }
        } else if(fieldSelect == 2 && placeSelect == 2 ){
            if( questClearCheck( 4302252 ) == false ) {
                partCharaOpen( countSpace++, 1082, 100, 286, 310, 1 );
                partCharaOpen( countSpace++, 1083, 100, 222, 364, 1 );
            }
            // The first block may already have taken two slots. Each block increments for itself,
            // and the method returns without the shared increment.
            if( questClearCheck( 4316452 ) == false ) {
                partCharaOpen( countSpace++, 90024, 100, 158, 340, 0 );
                return countSpace;
            }
            return countSpace;
        } else if(fieldSelect == 3 && placeSelect == 1 ){
            if( questClearCheck( 4401221 ) == false ) {
                partCharaOpen( countSpace++, 1016, 50, 314, 226, 3 );
                partCharaOpen( countSpace++, 1024, 50, 314, 246, 3 );
                partCharaOpen( countSpace++, 1062, 50, 292, 216, 1 );
            }
            return countSpace;
        } else if(fieldSelect == 3 && placeSelect == 2 ){
            // Nested checks pick one of two layouts. When neither matches, nothing is placed.
            if( questClearCheck( 4303752 ) && ! questClearCheck( 4303252 ) ){
                partCharaOpen( countSpace++, 1021, 50, 88, 438, 3 );
                partCharaOpen( countSpace++, 1001, 50, 72, 430, 3 );
                partCharaOpen( countSpace++, 1137, 50, 72, 446, 3 );
                partCharaOpen( countSpace++, 1056, 50, 40, 430, 4 );
                partCharaOpen( countSpace++, 1053, 50, 40, 446, 4 );
                partCharaOpen( countSpace, 1030, 50, 40, 462, 4 );
            } else {
                if( questClearCheck( 4303251 ) && ! questClearCheck( 4401221 ) ) {
                    partCharaOpen( countSpace++, 1036, 50, 40, 446, 4 );
                    partCharaOpen( countSpace, 1039, 50, 72, 446, 3 );
                } else {
                    return countSpace;
                }
            }
        } else if(fieldSelect == 3 && placeSelect == 3 ){
            // Both this block and the next are active while 4401221 is not cleared, or while
            // 4317751 is cleared and 4315803 is not.
            if( questClearCheck( 4401221 ) == false ||
                    ( questClearCheck( 4317751 ) && questClearCheck( 4315803 ) == false ) ) {
                partCharaOpen( countSpace++, 1049, 50, 206, 396, 1 );
                partCharaOpen( countSpace++, 1060, 50, 138, 444, 1 );
                partCharaOpen( countSpace++, 1057, 50, 96, 472, 4 );
                // The same condition is tested again. This separates the second half of the outer
                // test from the first, so the two extra characters appear only in that quest
                // state.
                if( questClearCheck( 4317751 ) && questClearCheck( 4315803 ) == false ) {
                    partCharaOpen( countSpace++, 1188, 50, 260, 356, 1 );
                    partCharaOpen( countSpace, 1196, 50, 282, 362, 1 );
                } else {
                    // The three characters above already used countSpace++, so this returns
                    // without the shared increment.
                    return countSpace;
                }
            } else {
                return countSpace;
            }
        } else if(fieldSelect == 3 && placeSelect == 4 ){
            if( questClearCheck( 4401221 ) == false ||
                    ( questClearCheck( 4317751 ) && questClearCheck( 4315803 ) == false ) ) {
                partCharaOpen( countSpace++, 1037, 100, 142, 584, 4 );
                partCharaOpen( countSpace++, 1038, 100, 238, 584, 3 );
                partCharaOpen( countSpace++, 1025, 100, 142, 616, 4 );
                partCharaOpen( countSpace++, 1026, 100, 238, 616, 3 );
                partCharaOpen( countSpace++, 1028, 100, 302, 584, 4 );
                partCharaOpen( countSpace++, 1031, 100, 398, 584, 3 );
                partCharaOpen( countSpace++, 1027, 100, 302, 616, 4 );
                partCharaOpen( countSpace++, 1033, 100, 398, 616, 3 );
            } else {
                // When the fixed layout is not active, each of the same eight spots gets a 30%
                // roll instead. On average that is 2.4 characters.
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 142, 584, 4 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 238, 584, 3 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 142, 616, 4 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 238, 616, 3 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 302, 584, 4 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 398, 584, 3 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 302, 616, 4 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 398, 616, 3 );
                }
            }

            // This runs after the layout above, which used only ++, so these slots follow straight
            // on from it.
            if( questClearCheck( 4303751 ) && ! questClearCheck( 4401221 ) ) {
                partCharaOpen( countSpace++, 1032, 100, 238, 136, 1 );
                partCharaOpen( countSpace++, 1017, 100, 270, 136, 1 );
                partCharaOpen( countSpace++, 1009, 100, 302, 136, 1 );
                partCharaOpen( countSpace++, 1063, 100, 238, 232, 2 );
                partCharaOpen( countSpace++, 1010, 100, 270, 232, 2 );
                partCharaOpen( countSpace++, 1061, 100, 302, 232, 2 );
                partCharaOpen( countSpace, 1101, 100, 334, 232, 2 );
            } else {
                if( questClearCheck( 4317751 ) && questClearCheck( 4315803 ) == false ){
                    partCharaOpen( countSpace++, 1061, 100, 206, 136, 1 );
                    partCharaOpen( countSpace++, 1101, 100, 238, 136, 1 );
                    partCharaOpen( countSpace++, 1170, 100, 206, 232, 2 );
                    partCharaOpen( countSpace++, 1173, 100, 238, 232, 2 );
                    partCharaOpen( countSpace++, 1016, 100, 302, 136, 1 );
                    partCharaOpen( countSpace++, 1156, 100, 334, 136, 1 );
                    partCharaOpen( countSpace++, 1005, 100, 302, 232, 2 );
                    partCharaOpen( countSpace, 1002, 100, 334, 232, 2 );
                } else {
                    return countSpace;
                }
            }
        } else if(fieldSelect == 3 && placeSelect == 5 ){
            // Until 4303551 is cleared, both characters are always placed. After that, each of the
            // two spots rolls 30% on its own.
            if( questClearCheck( 4303551 ) == false ) {
                partCharaOpen( countSpace++, 1052, 50, 112, 346, 1 );
                partCharaOpen( countSpace, 1137, 50, 138, 346, 1 );
            } else {
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 50, 112, 346, 1 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 50, 138, 346, 1 );
                }
                return countSpace;
            }
        } else if(fieldSelect == 3 && placeSelect == 6 ){
            // True when 4303751 is not cleared or 4401221 is cleared. In that case the left group
            // is random. Otherwise three fixed characters are placed.
            if( questClearCheck( 4303751 ) == false ||
                    ( questClearCheck( 4303751 ) && questClearCheck( 4401221 ) ) ) {
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 94, 576, 4 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 94, 608, 4 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 190, 576, 3 );
                }
                if( rnd.nextInt( 10000 ) < 3000 ){
                    partCharaOpen( countSpace++, 10000, 100, 190, 608, 3 );
                }
            } else {
                // These fixed characters use three of the four spots that the random group uses.
                partCharaOpen( countSpace++, 1081, 100, 94, 576, 4 );
                partCharaOpen( countSpace++, 1082, 100, 190, 576, 3 );
                partCharaOpen( countSpace++, 1083, 100, 190, 608, 3 );
            }

            // Two layouts share the spots 318/414 by 576/608. This one applies while 4316453 is
            // not cleared or 4303653 is cleared.
            if( questClearCheck( 4316453 ) == false ||
                    questClearCheck( 4303653 ) ) {
                // Once 4401221 is cleared, the four spots become 30% rolls and the method returns
                // at once. The fixed four below are skipped.
                if( questClearCheck( 4401221 ) ){
                    if( rnd.nextInt( 10000 ) < 3000 ){
                        partCharaOpen( countSpace++, 10000, 100, 318, 576, 4 );
                    }
                    if( rnd.nextInt( 10000 ) < 3000 ){
                        partCharaOpen( countSpace++, 10000, 100, 318, 608, 4 );
                    }
                    if( rnd.nextInt( 10000 ) < 3000 ){
                        partCharaOpen( countSpace++, 10000, 100, 414, 576, 3 );
                    }
                    if( rnd.nextInt( 10000 ) < 3000 ){
                        partCharaOpen( countSpace++, 10000, 100, 414, 608, 3 );
                    }
                    return countSpace;
                }
                partCharaOpen( countSpace++, 1112, 100, 318, 576, 4 );
                partCharaOpen( countSpace++, 1063, 100, 318, 608, 4 );
                partCharaOpen( countSpace++, 1137, 100, 414, 576, 3 );
                partCharaOpen( countSpace, 1052, 100, 414, 608, 3 );
            } else {
                partCharaOpen( countSpace++, 1002, 100, 350, 544, 1 );
                partCharaOpen( countSpace++, 1001, 100, 382, 544, 1 );
                partCharaOpen( countSpace++, 1112, 100, 318, 576, 4 );
                partCharaOpen( countSpace++, 1010, 100, 318, 608, 4 );
                partCharaOpen( countSpace++, 1003, 100, 414, 576, 3 );
                partCharaOpen( countSpace, 1004, 100, 414, 608, 3 );
            }
        } else if(fieldSelect == 3 && placeSelect == 7 ){
            // These checks form a chain of layouts for this place, tried in order, each behind one
            // pair of quest states. The last fallback places a single character.
            if( questClearCheck( 4322352 ) && ! questClearCheck( 4305252 ) ){
                partCharaOpen( countSpace++, 1016, 100, 287, 278, 1 );
                partCharaOpen( countSpace++, 1071, 100, 319, 278, 1 );
                partCharaOpen( countSpace++, 1112, 100, 351, 278, 1 );
                partCharaOpen( countSpace++, 1080, 100, 383, 278, 1 );
                partCharaOpen( countSpace++, 1173, 100, 415, 278, 1 );
                partCharaOpen( countSpace++, 1021, 100, 287, 372, 2 );
                partCharaOpen( countSpace++, 1003, 100, 319, 372, 2 );
                partCharaOpen( countSpace++, 1001, 100, 351, 372, 2 );
                partCharaOpen( countSpace++, 1004, 100, 383, 372, 2 );
                partCharaOpen( countSpace, 1003, 100, 415, 372, 2 );
            } else {
                if( questClearCheck( 4320352 ) && ! questClearCheck( 4321102 ) ) {
                    partCharaOpen( countSpace++, 1112, 100, 351, 278, 1 );
                    partCharaOpen( countSpace++, 1005, 100, 287, 372, 2 );
                    partCharaOpen( countSpace++, 1016, 100, 319, 372, 2 );
                    partCharaOpen( countSpace++, 1071, 100, 351, 372, 2 );
                    partCharaOpen( countSpace++, 1199, 100, 383, 372, 2 );
                    partCharaOpen( countSpace, 1080, 100, 415, 372, 2 );
                } else {
                    if( questClearCheck( 3518850 ) && ! questClearCheck( 4305151 ) ){
                        partCharaOpen( countSpace++, 1112, 100, 351, 278, 1 );
                        partCharaOpen( countSpace++, 1021, 100, 287, 372, 2 );
                        partCharaOpen( countSpace++, 1003, 100, 319, 372, 2 );
                        partCharaOpen( countSpace++, 1001, 100, 351, 372, 2 );
                        partCharaOpen( countSpace++, 1004, 100, 383, 372, 2 );
                        partCharaOpen( countSpace, 1003, 100, 415, 372, 2 );
                    } else {
                        if( questClearCheck( 4303751 ) == false ) {
                            partCharaOpen( countSpace++, 1081, 100, 287, 278, 1 );
                            partCharaOpen( countSpace++, 1010, 100, 319, 278, 1 );
                            partCharaOpen( countSpace++, 1017, 100, 351, 278, 1 );
                            partCharaOpen( countSpace++, 1009, 100, 383, 278, 1 );
                            partCharaOpen( countSpace++, 1032, 100, 415, 278, 1 );
                            partCharaOpen( countSpace++, 1021, 100, 287, 372, 2 );
                            partCharaOpen( countSpace++, 1003, 100, 319, 372, 2 );
                            partCharaOpen( countSpace++, 1001, 100, 351, 372, 2 );
                            partCharaOpen( countSpace++, 1004, 100, 383, 372, 2 );
                            partCharaOpen( countSpace, 1003, 100, 415, 372, 2 );
                        } else {
                            if( questClearCheck( 4317653 ) && questClearCheck( 4303752 ) == false ){
                                partCharaOpen( countSpace++, 1137, 100, 287, 278, 1 );
                                partCharaOpen( countSpace++, 1032, 100, 319, 278, 1 );
                                partCharaOpen( countSpace++, 1017, 100, 351, 278, 1 );
                                partCharaOpen( countSpace++, 1009, 100, 383, 278, 1 );
                                partCharaOpen( countSpace++, 1069, 100, 415, 278, 1 );
                                partCharaOpen( countSpace++, 1021, 100, 287, 372, 2 );
                                partCharaOpen( countSpace++, 1003, 100, 319, 372, 2 );
                                partCharaOpen( countSpace++, 1001, 100, 351, 372, 2 );
                                partCharaOpen( countSpace++, 1004, 100, 383, 372, 2 );
                                partCharaOpen( countSpace, 1002, 100, 415, 372, 2 );
                            } else {
                                // All three quests must be cleared and 4303753 must not be.
                                if( questClearCheck( 3504252 ) && questClearCheck( 4314751 ) &&
                                        questClearCheck( 4318753 ) && questClearCheck( 4303753 ) == false ){
                                    partCharaOpen( countSpace++, 1137, 100, 287, 278, 1 );
                                    partCharaOpen( countSpace++, 1032, 100, 319, 278, 1 );
                                    partCharaOpen( countSpace++, 1017, 100, 351, 278, 1 );
                                    partCharaOpen( countSpace++, 1112, 100, 415, 278, 1 );
                                    partCharaOpen( countSpace++, 1010, 100, 383, 278, 1 );
                                    partCharaOpen( countSpace++, 1021, 100, 287, 372, 2 );
                                    partCharaOpen( countSpace++, 1003, 100, 319, 372, 2 );
                                    partCharaOpen( countSpace++, 1001, 100, 351, 372, 2 );
                                    partCharaOpen( countSpace++, 1004, 100, 383, 372, 2 );
                                    partCharaOpen( countSpace, 1081, 100, 415, 372, 2 );
                                } else {
                                    if( questClearCheck( 4315157 ) && questClearCheck( 4303757 ) == false ){
                                        // This character is optional, so it uses ++. Later slots
                                        // move along by one only when it is placed.
                                        if( questClearCheck( 4303754 ) ){
                                            partCharaOpen( countSpace++, 1176, 100, 287, 278, 1 );
                                        }
                                        partCharaOpen( countSpace++, 1032, 100, 319, 278, 1 );
                                        partCharaOpen( countSpace++, 1017, 100, 351, 278, 1 );
                                        partCharaOpen( countSpace++, 1009, 100, 383, 278, 1 );
                                        partCharaOpen( countSpace++, 1112, 100, 415, 278, 1 );
                                        partCharaOpen( countSpace++, 1021, 100, 287, 372, 2 );
                                        partCharaOpen( countSpace++, 1063, 100, 319, 372, 2 );
                                        partCharaOpen( countSpace++, 1001, 100, 351, 372, 2 );
                                        partCharaOpen( countSpace++, 1004, 100, 383, 372, 2 );
                                        partCharaOpen( countSpace, 1002, 100, 415, 372, 2 );
                                    } else {
                                        if( questClearCheck( 4406157 ) && questClearCheck( 4317751 ) == false ){
                                            partCharaOpen( countSpace++, 1132, 100, 319, 278, 1 );
                                            partCharaOpen( countSpace++, 1112, 100, 351, 278, 1 );
                                            partCharaOpen( countSpace++, 1021, 100, 287, 372, 2 );
                                            partCharaOpen( countSpace++, 1003, 100, 319, 372, 2 );
                                            partCharaOpen( countSpace++, 1001, 100, 351, 372, 2 );
                                            partCharaOpen( countSpace++, 1004, 100, 383, 372, 2 );
                                            partCharaOpen( countSpace, 1002, 100, 415, 372, 2 );
                                        } else {
                                            // This is the final fallback. It uses one slot and
                                            // relies on the shared increment.
                                            partCharaOpen( countSpace, 1112, 100, 351, 278, 1 );
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        } else if(fieldSelect == 3 && placeSelect == 8 ){
            if( questClearCheck( 4404364 ) == false ) {
                partCharaOpen( countSpace++, 1014, 50, 212, 122, 3 );
                partCharaOpen( countSpace++, 1011, 50, 212, 138, 3 );
                partCharaOpen( countSpace++, 1023, 50, 122, 122, 4 );
                partCharaOpen( countSpace, 1137, 50, 122, 138, 4 );
            } else {
                return countSpace;
            }
        } else if(fieldSelect == 3 && placeSelect == 101 ){
            if( questClearCheck( 4304106 ) == false ) {
                partCharaOpen( countSpace++, 1137, 100, 222, 500, 1 );
                partCharaOpen( countSpace++, 1176, 100, 254, 484, 1 );
                partCharaOpen( countSpace, 1052, 100, 286, 500, 1 );
            } else {
                return countSpace;
            }
        } else if(fieldSelect == 3 &&
                ( placeSelect == 102 || placeSelect == 103 ) ){
            // Places 102 and 103 always place these four, with no quest check. All calls use ++
            // and the branch returns directly.
            partCharaOpen( countSpace++, 1137, 100, 222, 500, 1 );
            partCharaOpen( countSpace++, 1176, 100, 254, 516, 1 );
            partCharaOpen( countSpace++, 1052, 100, 286, 500, 1 );
            partCharaOpen( countSpace++, 1149, 100, 254, 484, 1 );
            return countSpace;
        } else if(fieldSelect == 3 && placeSelect == 104 ){
            partCharaOpen( countSpace++, 1176, 100, 254, 516, 1 );
            partCharaOpen( countSpace++, 1052, 100, 286, 500, 1 );
            partCharaOpen( countSpace, 1149, 100, 222, 500, 1 );
        } else if(fieldSelect == 5 && placeSelect == 1 ){
            // Always placed first, so the quest-dependent characters below start one slot later.
            partCharaOpen( countSpace++, 1161, 100, 376, 512, 1 );
            if( questClearCheck( 4305151 ) && ! questClearCheck( 4301352 ) ) {
                partCharaOpen( countSpace++, 1213, 100, 312, 300, 1 );
            }

            // When 4301352 is cleared, each of the fifteen spots below rolls 30% on its own, about
            // 4.5 characters on average, and the fixed crowd in the else branch is not placed.
            if( questClearCheck( 4301352 ) ){
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 65, 244, 1 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 96, 338, 3 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 38, 366, 2 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 353, 244, 1 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 385, 244, 1 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 417, 244, 1 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 458, 316, 0 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 354, 348, 0 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 150, 296, 0 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 188, 366, 0 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 468, 474, 0 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 404, 498, 0 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 328, 578, 0 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 144, 454, 0 );
                }
                if( rnd.nextInt( 10000) < 3000 ){
                    partCharaOpen( countSpace++, 30003, 100, 206, 486, 0 );
                }
                return countSpace;
            }else{
                partCharaOpen( countSpace++, 1173, 100, 353, 244, 1 );
                partCharaOpen( countSpace++, 1080, 100, 385, 244, 1 );
                partCharaOpen( countSpace++, 1170, 100, 417, 244, 1 );
                partCharaOpen( countSpace++, 1227, 100, 462, 272, 1 );
                partCharaOpen( countSpace++, 1058, 100, 394, 286, 1 );
                partCharaOpen( countSpace++, 1001, 100, 428, 352, 1 );
                partCharaOpen( countSpace++, 1002, 100, 330, 364, 1 );
                partCharaOpen( countSpace++, 1021, 100, 488, 334, 1 );
                partCharaOpen( countSpace++, 1004, 100, 380, 326, 1 );
                partCharaOpen( countSpace++, 1175, 100, 478, 582, 1 );
                partCharaOpen( countSpace++, 1066, 100, 314, 566, 4 );
                partCharaOpen( countSpace++, 1124, 100, 364, 608, 2 );
                partCharaOpen( countSpace++, 1110, 100, 280, 478, 1 );
                partCharaOpen( countSpace++, 10192, 100, 470, 464, 1 );
                partCharaOpen( countSpace++, 10189, 100, 200, 452, 4 );
                partCharaOpen( countSpace++, 10186, 100, 142, 290, 2 );
                partCharaOpen( countSpace++, 10121, 100, 408, 448, 1 );
                partCharaOpen( countSpace++, 10087, 100, 65, 244, 1 );
                partCharaOpen( countSpace, 10004, 100, 110, 464, 4 );
            }
        } else if(fieldSelect == 5 && placeSelect == 2 ){
            // Always placed. The two blocks below add to it, so up to 1 + 4 + 4 = 9 slots can be
            // used here.
            partCharaOpen( countSpace++, 1063, 100, 254, 84, 1 );
            if( questClearCheck( 4301352 ) == false ) {
                partCharaOpen( countSpace++, 1058, 100, 222, 84, 1 );
                partCharaOpen( countSpace++, 1227, 100, 222, 180, 2 );
                partCharaOpen( countSpace++, 1001, 100, 254, 180, 2 );
                partCharaOpen( countSpace++, 1173, 100, 286, 180, 2 );
            }
            // Exactly one of these two groups runs. Both end with a bare countSpace, so the shared
            // increment applies either way.
            if( questClearCheck( 4303762 ) && questClearCheck( 4403255 ) == false ) {
                partCharaOpen( countSpace++, 1198, 100, 222, 84, 1 );
                partCharaOpen( countSpace++, 1021, 100, 222, 180, 2 );
                partCharaOpen( countSpace++, 1001, 100, 254, 180, 2 );
                partCharaOpen( countSpace, 1071, 100, 286, 180, 2 );
            } else {
                partCharaOpen( countSpace, 1213, 100, 286, 84, 1 );
            }
        } else if(fieldSelect == 11 && placeSelect == 3 ){
            if( questClearCheck( 4311304 ) == false ) {
                partCharaOpen( countSpace++, 1111, 50, 478, 464, 2 );
                partCharaOpen( countSpace, 1120, 50, 478, 472, 2 );
            } else {
                return countSpace;
            }
        } else if(fieldSelect == 14 && placeSelect == 1 ){
            // Places at most one character, which uses ++, and the branch returns directly.
            if( questClearCheck( 4314154 ) && questClearCheck( 4314251 ) == false ) {
                partCharaOpen( countSpace++, 1156, 50, 328, 352, 1 );
            }
            return countSpace;
        } else if(fieldSelect == 14 && placeSelect == 2 ){
            if( questClearCheck( 4314251 ) == false ) {
                partCharaOpen( countSpace++, 1109, 100, 336, 382, 1 );
            }
            return countSpace;
        } else if(fieldSelect == 14 && placeSelect == 4 ){
            if( questClearCheck( 4314451 ) ) {
                // These calls pass 0, 0, 0 as the last three arguments, unlike the other
                // characters.
                partCharaOpen( countSpace++, 90032, 100, 0, 0, 0 );
            }
            return countSpace;
        } else if(fieldSelect == 15 && placeSelect == 1 ){
            if( questClearCheck( 4317653 ) && questClearCheck( 3402452 ) == false ) {
                partCharaOpen( countSpace++, 90034, 100, 0, 0, 0 );
            }
            return countSpace;
        } else if(fieldSelect == 15 && placeSelect == 5 ){
            // Each check below is independent, so any mix of these groups can be placed. Their
            // slots follow one another in the order written.
            if( questClearCheck( 4315506 ) && questClearCheck( 4315557 ) == false ) {
                partCharaOpen( countSpace++, 90038, 50, 0, -2, 0 );
            }
            if( questClearCheck( 4315511 ) == false ) {
                partCharaOpen( countSpace++, 90055, 100, 246, 212, 0 );
            }
            if( questClearCheck( 4315555 ) == false ) {
                partCharaOpen( countSpace++, 1152, 50, 284, 154, 1 );
            }
            if( questClearCheck( 4315557 ) == false ) {
                partCharaOpen( countSpace++, 1076, 50, 254, 164, 1 );
                partCharaOpen( countSpace++, 1113, 50, 234, 184, 1 );
                partCharaOpen( countSpace++, 1114, 50, 272, 184, 1 );
            }
            // The crowd appears in either of two quest windows. When it does not, the method
            // returns so that the slots used above are not counted twice.
            if( ( questClearCheck( 4315502 ) && questClearCheck( 4315505 ) == false ) ||
                    ( questClearCheck( 4315506 ) && questClearCheck( 4315602 ) == false ) ) {
                partCharaOpen( countSpace++, 1001, 50, 242, 368, 2 );
                partCharaOpen( countSpace++, 1018, 50, 268, 376, 2 );
                partCharaOpen( countSpace++, 1054, 50, 260, 502, 2 );
                partCharaOpen( countSpace++, 1012, 50, 286, 504, 2 );
                partCharaOpen( countSpace++, 1004, 50, 212, 378, 2 );
                partCharaOpen( countSpace++, 1173, 50, 236, 392, 2 );
                partCharaOpen( countSpace++, 1080, 50, 228, 422, 2 );
                partCharaOpen( countSpace++, 1170, 50, 268, 402, 2 );
                partCharaOpen( countSpace++, 1123, 50, 276, 426, 2 );
                partCharaOpen( countSpace++, 1003, 50, 220, 454, 2 );
                partCharaOpen( countSpace++, 1010, 50, 252, 432, 2 );
                partCharaOpen( countSpace++, 1028, 50, 294, 448, 2 );
                partCharaOpen( countSpace++, 1031, 50, 276, 474, 2 );
                partCharaOpen( countSpace++, 1071, 50, 248, 464, 2 );
                partCharaOpen( countSpace++, 1199, 50, 230, 488, 2 );
                partCharaOpen( countSpace++, 1062, 50, 300, 482, 2 );
                partCharaOpen( countSpace++, 1024, 50, 198, 546, 2 );
                partCharaOpen( countSpace++, 1021, 50, 236, 530, 2 );
                partCharaOpen( countSpace++, 1002, 50, 264, 526, 2 );
                partCharaOpen( countSpace++, 1005, 50, 296, 526, 2 );
                partCharaOpen( countSpace++, 1015, 50, 270, 548, 2 );
                partCharaOpen( countSpace++, 1016, 50, 298, 556, 2 );
                partCharaOpen( countSpace++, 1009, 50, 186, 570, 2 );
                partCharaOpen( countSpace++, 1032, 50, 234, 564, 2 );
                partCharaOpen( countSpace++, 1017, 50, 276, 576, 2 );
                partCharaOpen( countSpace++, 1006, 50, 326, 552, 2 );
                partCharaOpen( countSpace, 1013, 50, 346, 572, 2 );
            } else {
                return countSpace;
            }
        } else if(fieldSelect == 15 && placeSelect == 8 ){
            // The branches test 4315803, 4315804 and 4315854 in order, so each later branch
            // assumes the earlier quests are cleared.
            if( questClearCheck( 4315803 ) == false ){
                partCharaOpen( countSpace++, 90056, 100, 0, 0, 0 );
                partCharaOpen( countSpace++, 1076, 100, 254, 256, 1 );
                partCharaOpen( countSpace++, 1113, 100, 190, 232, 1 );
                partCharaOpen( countSpace++, 1114, 100, 316, 244, 1 );
                partCharaOpen( countSpace++, 1152, 100, 312, 190, 1 );
            } else if( questClearCheck( 4315804 ) == false ){
                partCharaOpen( countSpace++, 1156, 100, 318, 86, 1 );
                partCharaOpen( countSpace++, 90057, 100, 0, 0, 0 );
            } else if( questClearCheck( 4315854 ) ) {
                if( questClearCheck( 4316455 ) == false ) {
                    partCharaOpen( countSpace++, 90058, 100, 0, 0, 0 );
                }
            } else {
                partCharaOpen( countSpace++, 90058, 100, 0, 0, 0 );
                partCharaOpen( countSpace++, 1156, 100, 318, 86, 1 );
                partCharaOpen( countSpace++, 1076, 100, 254, 256, 1 );
                partCharaOpen( countSpace++, 1152, 100, 312, 190, 1 );
            }
            // This group is added after whichever branch above ran.
            if( questClearCheck( 4315851 ) && questClearCheck( 4315853 ) == false ) {
                partCharaOpen( countSpace++, 1001, 100, 258, 378, 2 );
                partCharaOpen( countSpace++, 1018, 100, 334, 404, 2 );
                partCharaOpen( countSpace++, 1170, 100, 202, 396, 2 );
                partCharaOpen( countSpace++, 1061, 100, 316, 480, 2 );
                partCharaOpen( countSpace++, 1010, 100, 282, 432, 2 );
                partCharaOpen( countSpace++, 1006, 100, 178, 452, 2 );
                partCharaOpen( countSpace++, 1012, 100, 230, 462, 2 );
                partCharaOpen( countSpace++, 1054, 100, 210, 530, 2 );
                partCharaOpen( countSpace++, 1013, 100, 162, 508, 2 );
                partCharaOpen( countSpace++, 1002, 100, 258, 510, 2 );
                partCharaOpen( countSpace++, 1021, 100, 338, 534, 2 );
                partCharaOpen( countSpace++, 1003, 100, 278, 564, 2 );
                partCharaOpen( countSpace++, 1004, 100, 368, 584, 2 );
                partCharaOpen( countSpace++, 1062, 100, 260, 606, 2 );
                partCharaOpen( countSpace++, 1050, 100, 382, 370, 2 );
                partCharaOpen( countSpace++, 1007, 100, 356, 446, 2 );
                partCharaOpen( countSpace++, 1071, 100, 112, 334, 2 );
                partCharaOpen( countSpace++, 1080, 100, 152, 350, 2 );
                partCharaOpen( countSpace, 1173, 100, 160, 406, 2 );
            } else {
                return countSpace;
            }
        } else if(fieldSelect == 17 && placeSelect == 3 ){
            if( questClearCheck( 4303753 ) && questClearCheck( 3402452 ) == false ) {
                partCharaOpen( countSpace++, 90033, 100, 0, 0, 0 );
            }
            return countSpace;
        } else if(fieldSelect == 17 && placeSelect == 4 ){
            if( questClearCheck( 4317451 ) == false ) {
                partCharaOpen( countSpace++, 1056, 50, 460, 544, 2 );
                partCharaOpen( countSpace++, 1050, 50, 470, 566, 2 );
                partCharaOpen( countSpace++, 1111, 50, 500, 520, 4 );
                partCharaOpen( countSpace, 1120, 50, 478, 524, 4 );
            } else {
                return countSpace;
            }
        } else if(fieldSelect == 17 && placeSelect == 5 ){
            if( questClearCheck( 4317653 ) && questClearCheck( 3402452 ) == false ) {
                partCharaOpen( countSpace++, 90030, 100, 0, 0, 0 );
            }
            return countSpace;
        } else if(fieldSelect == 17 && placeSelect == 6 ){
            // 90028 and 90029 never appear together. The second is tried only when the first
            // condition fails.
            if( questClearCheck( 4317551 ) && questClearCheck( 4317653 ) == false ) {
                partCharaOpen( countSpace++, 90028, 100, 0, 0, 0 );
            } else {
                if( questClearCheck( 4317653 ) && questClearCheck( 3402452 ) == false ) {
                    partCharaOpen( countSpace++, 90029, 100, 0, 0, 0 );
                }
            }
            return countSpace;
        } else if(fieldSelect == 18 && placeSelect == 1 ){
            if( questClearCheck( 3402452 ) ) {
                partCharaOpen( countSpace++, 90053, 100, 0, 0, 0 );
            }
            return countSpace;
        } else if(fieldSelect == 18 && placeSelect == 2 ){
            if( questClearCheck( 3402452 ) ) {
                partCharaOpen( countSpace++, 90054, 100, 0, 0, 0 );
            }
            return countSpace;
        } else if(fieldSelect == 18 && placeSelect == 3 ){
            if( questClearCheck( 4318352 ) == false ) {
                partCharaOpen( countSpace++, 1111, 100, 45, 356, 4 );
            }
            if( questClearCheck( 4318351 ) == false ) {
                partCharaOpen( countSpace++, 90031, 100, 46, 356, 0 );
            }
            return countSpace;
        } else if(fieldSelect == 18 && placeSelect == 7 ){
            // The same character 1102 appears at one of two spots depending on 4318752. After
            // 4318754 is also cleared, it is not placed at all.
            if( questClearCheck( 4318752 ) == false ) {
                partCharaOpen( countSpace++, 1102, 50, 200, 486, 1 );
            } else {
                if( questClearCheck( 4318754 ) == false ) {
                    partCharaOpen( countSpace++, 1102, 50, 332, 522, 1 );
                }
            }
            if( questClearCheck( 4318752 ) == false ) {
                partCharaOpen( countSpace++, 1020, 50, 190, 496, 2 );
            }
            return countSpace;
        } else if(fieldSelect == 22 && placeSelect == 1 ){
            if( questClearCheck( 4322151 ) && questClearCheck( 4322352 ) == false ) {
                partCharaOpen( countSpace++, 1080, 100, 190, 464, 1 );
                partCharaOpen( countSpace++, 1110, 100, 216, 508, 2 );
                partCharaOpen( countSpace++, 1124, 100, 160, 502, 4 );
                partCharaOpen( countSpace++, 1170, 100, 240, 454, 3 );
                partCharaOpen( countSpace++, 1156, 100, 218, 172, 1 );
                partCharaOpen( countSpace++, 1016, 100, 238, 224, 2 );
                partCharaOpen( countSpace++, 1071, 100, 162, 218, 4 );
                partCharaOpen( countSpace++, 1123, 100, 268, 144, 3 );
                partCharaOpen( countSpace++, 1199, 100, 122, 244, 4 );
                partCharaOpen( countSpace++, 1005, 100, 264, 264, 2 );
                partCharaOpen( countSpace++, 1173, 100, 198, 270, 2 );
                partCharaOpen( countSpace++, 1178, 100, 166, 308, 2 );
                partCharaOpen( countSpace++, 1152, 100, 324, 254, 4 );
                partCharaOpen( countSpace, 1066, 100, 374, 278, 3 );
            } else {
                return countSpace;
            }
        } else {
            // Any field and place pair not listed places nothing and returns countSpace unchanged.
            return countSpace;
        }

        // This is the shared increment for branches whose last call took a bare countSpace. It
        // turns the last used slot into the next free one. Any branch whose last placement already
        // used ++ must return before this line, or it would skip one slot.
        countSpace++;


        return countSpace;
    }
}
