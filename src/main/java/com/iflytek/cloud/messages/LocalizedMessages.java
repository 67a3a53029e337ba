/*
 * Turns numeric ids into user-facing text by picking the English, traditional Chinese or
 * simplified Chinese table that matches the current locale and indexing into it, with a fallback
 * when the id is out of range.
 */
package com.iflytek.cloud.messages;

import java.util.Locale;

public class LocalizedMessages {
	
	/**
	 * Compared with equals against US and TRADITIONAL_CHINESE only; every other locale, this
	 * default included, reads the simplified Chinese tables.
	 */
	private static Locale locale = Locale.CHINA;
	
	/**
	 *返回错误码对应的错误信息
	 * @param id 错误码
	 * @return 对应的本地化错误信息
	 */
	public static String getErrorMessage(int id){
		String errorMessages[] = ChineseMessages.errorMessages;

		if (locale.equals(Locale.US)) {
			errorMessages = EnglishMessages.errorMessages;
		} else if(locale.equals(Locale.TRADITIONAL_CHINESE)) {
			errorMessages = TraditionalChineseMessages.errorMessages;
		}
		
		// Id 0 is excluded, so with the 72-entry Chinese or English table both 0 and 72 return the
		// generic unexpected-error text.
		if (id>0 && id<errorMessages.length) {
			return errorMessages[id];
		} else { //返回未知错误的提示信息
			return getFallbackMessage(1);
		}
	} 
	
	/**
	 * 返回指定的系统提示信息
	 * @param id 信息提示码
	 * @return 对应的本地化错误信息
	 */
	public static String getFallbackMessage(int id){
		String fallbackMessages[] = ChineseMessages.fallbackMessages;
		
		if (locale.equals(Locale.US)) {
			fallbackMessages = EnglishMessages.fallbackMessages;
		} else if(locale.equals(Locale.TRADITIONAL_CHINESE)) {
			fallbackMessages = TraditionalChineseMessages.fallbackMessages;
		}
		
		if(id >= 0 && id < fallbackMessages.length) {
			return fallbackMessages[id];
		}else {
			// An unknown fallback id gives an empty string rather than an exception.
			return "";
		}
	}
	
	

	/**
	 * 返回指定的信息提示
	 * @param id 页面中各类文本的id 
	 * @return 对应的本地化文本
	 */
	public static  String getLabel(int id) {
		String labels[] = ChineseMessages.labels;
		
		if (locale.equals(Locale.US)) {
			labels = EnglishMessages.labels;
		} else if(locale.equals(Locale.TRADITIONAL_CHINESE)) {
			labels = TraditionalChineseMessages.labels;
		}
		
		if (id>=0 && id < labels.length) {
			return labels[id];
		}else {
			return "";
		}
	}
	
}
