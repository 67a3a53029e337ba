/*
 * Holds the simplified Chinese text tables that LocalizedMessages reads by index whenever its
 * locale is not US or TRADITIONAL_CHINESE, its default Locale.CHINA included. Each table lines up
 * position for position with the table of the same name in EnglishMessages, so one numeric id
 * names the same message in every language. A lookup never searches; it only indexes, and the
 * trailing index comments are the ids callers pass.
 */
package com.iflytek.cloud.messages;

/**
 * Only static arrays live here, so nothing needs an instance and the tables are read through the
 * class name.
 */
public class ChineseMessages {
	
	/**
	 * Eight short interface texts, ids 0 to 7, returned by LocalizedMessages.getLabel, which gives
	 * an empty string for any id outside that range. Adding a label here without adding one at the
	 * same position in the other language tables makes that id resolve in one locale and come back
	 * empty in another.
	 */
	public static String labels[] = { "使用帮助",			//0
									"正在连接服务器...",	//1
									"倾听中",				//2
									"识别中",				//3
									"正在获取音频...",		//4
									"错误码",				//5
									"科大讯飞语音合成",		//6
									"正在上传数据"			//7
									};
																		
	/**
	 * Seventy-two error texts, ids 0 to 71, returned by LocalizedMessages.getErrorMessage. Slot 0
	 * is an empty string that getErrorMessage never returns, because it accepts only ids from 1 to
	 * length minus 1; for example id 11 returns the text for no speech heard, while id 0 or id 72
	 * both fall back to fallbackMessages[1]. New entries belong at the end so existing ids keep
	 * their meaning, and the same slot must be filled in the other language tables. The trailing
	 * comma before the closing brace is legal Java and adds no element.
	 */
	public static String errorMessages[] = { "",                                 	//0
                                             "没有检查到网络",                        		//1
                                             "获取结果超时",							//2
                                             "网络连接发生异常",                    		//3
                                             "未设置有效权限",                       		//4
                                             "无法解析的结果",							//5
                                             "无法连接服务,请检查网络"	,           		//6
                                             "无效的参数",								//7
                                             "发生未知错误",     						//8
                                             "启动录音失败",                        	//9
                                             "没有匹配的结果",         					//10
                                             "您好像没有说话哦",                     		//11
                                             "无法支持的编码格式",  						//12
                                             "无有效的文本信息",						//13
                                             "无法读写文件",							//14
                                             "播放音频错误",							//15
                                             "内存不足",								//16
                                             "文本过长",								//17
                                             "用户校验失败",                        	//18
                                             "网络繁忙，请稍候",                     	//19
                                             "上传数据格式不正确",            			//20
                                             "未找到有效的语法文件",    				//21
                                             "无法找到本地资源",						//22
                                             "无效的用户名",                       		//23
                                             "密码错误",                        		//24
                                             "未经授权的语音应用",                  		//25
                                             "系统未安装浏览器，请安装后再查看",       	//26
                                             "引擎繁忙，请稍候",        					//27
                                             "引擎初始化失败",							//28
                                             "组件未安装",								//29
                                             "本地引擎错误",							//30
                                             "脚本运行错误",							//31
                                             "无效的授权",                        		//32
                                             "您好像没有传图片哦",   					//33
                                             "您的图片中未检测到内容",    				//34
                                             "无语音或音量太小",      					//35
                                             "信噪比低或有效语音过短",   				//36
                                             "非试卷数据",	             					//37
                                             "试卷内容有误",             				//38
                                             "录音格式有误",        					//39
                                             "其他评测数据异常",            				//40
                                             "试卷格式有误",            		   		//41
                                             "存在未登录词",                   	    	//42
                                             "未检测到人脸 ",                           //43
                                             "人脸向左偏 ",        					//44
                                             "人脸向右偏 ",                            //45
                                             "人脸顺时针旋转",								//46
                                             "人脸逆时针旋转",               		 		//47
                                             "图片尺寸错误",                         	//48
                                             "图片光照异常",    		   				//49
                                             "人脸被遮挡",								//50
                                             "非法模型数据",							//51
                                             "输入数据类型非法",						//52
                                             "输入的数据不完整",						//53
                                             "输入的数据过多",							//54
                                             "内核异常",								//55
                                             "rgn超过最大支持次数9",					//56
                                             "音频波形发生截幅",                        //57
                                             "太多噪音",    				        	//58
                                             "声音太小",								//59
                                             "没检测到音频",							//60
                                             "音频太短",               				//61
                                             "音频内容与给定文本不一致",				//62
                                             "音频长度达不到自由说的要求",				//63
                                             "模型数据不存在",							//64
                                             "模型数据正在生成",                        //65
                                             "模型或记录已存在",                        //66
                                       		 "指定的组不存在",							//67
                                             "空组",									//68
                                             "组内没有该用户",               	    	//69
                                             "达到数量上限",                     		//70
                                             "不合法的用户ID",							//71
                                                                                                                
                                          };

	/**
	 * Two fallback texts read by LocalizedMessages.getFallbackMessage: index 1 is the generic
	 * unexpected-error text that getErrorMessage substitutes for any out-of-range id, and index 0
	 * is the error code caption. Any id other than 0 or 1 yields an empty string from that method.
	 */
	public static String fallbackMessages[] = { "错误码",            				//0
                                              "发生未知错误"};		               //1
}
