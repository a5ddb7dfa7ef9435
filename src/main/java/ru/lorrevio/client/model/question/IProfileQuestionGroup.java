package ru.lorrevio.client.model.question;

import java.util.List;

/**
 * A named group of a profile's questions.
 */
public interface IProfileQuestionGroup {

    String getError();

    String getName();

    IProfileQuestion getQuestion(String key);

    String getQuestionStr(String key);

    List<IProfileQuestion> getQuestions();

    String getType();
}
