/*
 * Maps each action kind to a short upper-case label such as "ASR"; all four constants have a case,
 * so "Other" is only a fallback.
 */
package nq.com.ahlibrary.entity;

public  enum ActionType {
    ACTION_ASR,ACTION_NMT,ACTION_TTS,ACTION_AI;
    public static String getActionType(ActionType actionType){
        switch (actionType){
            case ACTION_AI:
                return "AI";
            case ACTION_ASR:
                return "ASR";
            case ACTION_NMT:
                return "NMT";
            case ACTION_TTS:
                return "TTS";
            default:
                return "Other";
        }
    }
}
