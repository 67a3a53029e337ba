/*
 * Holds the English counterparts of the ChineseMessages tables, chosen by LocalizedMessages only
 * when its locale equals Locale.US exactly; a locale such as Locale.ENGLISH or Locale.UK does not
 * match and gets the simplified Chinese text. Each array must keep the same length and order as
 * its Chinese twin.
 */
package com.iflytek.cloud.messages;

/**
 * Static data only, read through the class name just like ChineseMessages.
 */
public class EnglishMessages {
	
	/**
	 * Label ids 0 to 7 for getLabel, in the same slots as ChineseMessages.labels, so id 2 gives
	 * Speak now here and the Chinese listening prompt there.
	 */
	public static String labels[] = { "Help",				//0
									"Connecting server...",	//1
									"Speak now",			//2
									"Getting result...",	//3
									"Getting audio...",		//4
									"Error",				//5
									"iFLYTEK TTS",			//6
									"Uploading data",       //7
									};
																		
	/**
	 * Error ids 0 to 71 for getErrorMessage, one for one with ChineseMessages.errorMessages; slot
	 * 0 stays an empty string so that real messages start at 1 and the numbering matches the other
	 * tables. A gap or reordering here would shift every later id and give English users the wrong
	 * reason for a failure; for example id 35 would no longer mean silence or low volume.
	 */
	public static String errorMessages[] = { "", 								//0
			"Network failure",          	            					//1
			"Access result timeout", 		               					//2
			"Invalid network connection",                  					//3
			"Permission denied", 											//4
			"Invalid result", 		 										//5
			"Connect to server failed", 		 							//6
			"Invalid parameter", 			 								//7
			"Unexpected error", 				 							//8
			"Recording failed", 	     										//9
			"No match", 			   											//10
			"No speech detected",   									 	//11
			"Coding error", 		     		 								//12
			"Invalid text", 		 											//13
			"Open file failed", 		 									//14
			"Audioplayer error", 		 									//15
			"Out of memory", 		 										//16
			"Text overflow", 		 										//17
			"Login check failed",                   						//18
			"Network is busy",                        						//19
			"Invalid data", 		 										//20
			"Invalid grammar", 		 										//21
			"Local resource failed", 		 								//22
			"invalid user", 		 										//23
			"invalid password", 		 									//24
			"Permission denied VoiceApp", 		         					//25
			"Browser not installed", 		 								//26
			"engine busy,please wait", 		 								//27
			"engine init fail", 		 									//28
			"engine not installed", 		 								//29
			"local engine error", 		 									//30
			"script error", 		 										//31
			"invalid authorization", 		 								//32
			"No picture detected", 										//33
			"Picture no content", 										//34
			"Silent or low volume", 									//35
			"Noisy or short audio", 									//36
			"Not paper data", 								    		//37
			"Wrong paper content",								 		//38
			"Wrong audio format",									    //39
			"Other data exception",										//40
			"Wrong paper format",										//41
			"Exist unlisted word",										//42
			"Face not detected",                            			//43
			"Face inclined to left",   									//44
			"Face inclined to right",                                   //45
			"Face clockwise rotated",									//46
			"Face anti-clockwise rotated",         		   				//47
			"Wrong image size",                       					//48
			"Abnormal illumination",                        		    //49
			"Face occultation",                    						//50
			"Invalid model",											//51
			"Illegal input type",										//52
			"Incomplete input",											//53
			"Too much input data",										//54
			"Kernel exception",											//55
			"Rgn exceeded 9",											//56
			"Truncated sonic wave",										//57
			"Too much noise",											//58
			"Low volume",												//59
			"Zero audio",												//60
			"Short audio",												//61
			"Mismatching audio",                                    	//62
            "No enough audio",                                      	//63
            "Model not found",                                      	//64
            "Model is creating",                                    	//65
            "Already existed",                                      	//66
            "Group not existed",                                    	//67
            "Group is empty",                                       	//68
            "User not in group",                                    	//69
            "Overflow",                                             	//70
            "Unavailable authid",                                   	//71
        													            
		};
	
	/**
	 * Index 1 is what getErrorMessage returns for out-of-range ids under Locale.US; index 0 is the
	 * error code caption.
	 */
	public static String fallbackMessages[] = { "Error code",            //0
										   "Unexpected error"};     		//1
}
