/*
 * Reports a game or game-session result as an Action tag plus one payload chosen by the
 * constructor: an error text, a GameSession or a GameInfo. Each constructor fills only its own
 * payload and leaves the others null, so a receiver should read the getter that matches the
 * action.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameInfo;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession;

public class GameSessionEvent {
    public enum Action{
        GAME_INFO_LOADED,   // Данные об игре получены
        SESSION_LOADED,     // Сессия загружена
        NEW_GAME_AVAILABLE,
        SESSION_ENDED,
        PARTICIPANTS_LOADED,    // Список участников игры получен
        PARTICIPANTS_ERROR, // Ошибка получения списка участников
        ERROR,              // Ошибка получения данных об игре или ее сессии
        BET_SUCCESSFUL,
        BET_ERROR
    }

    //----------------------------------------------------------------------------------------------

    private Action action;
    private String error;
    private GameSession gameSession;
    private GameInfo gameInfo;
    private Participant participantWinner;

    /**
     * The String, GameSession and GameInfo constructors each take one reference argument, so new
     * GameSessionEvent(action, null) is ambiguous and does not compile; a null payload needs a
     * cast to pick one.
     */
    public GameSessionEvent(Action action, String error) {
        this.action = action;
        this.error = error;
    }

    public GameSessionEvent(Action action, GameSession gameSession) {
        this.action = action;
        this.gameSession = gameSession;
    }

    public GameSessionEvent(Action action, GameInfo gameInfo) {
        this.action = action;
        this.gameInfo = gameInfo;
    }

    /**
     * Action-only events leave every payload null.
     */
    public GameSessionEvent(Action action) {
        this.action = action;
    }

    public GameSession getGameSession() {
        return gameSession;
    }

    public Action getAction() {
        return action;
    }

    public String getError() {
        return error;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public Participant getParticipantWinner() {
        return participantWinner;
    }
}
