package app.quiz3;

public interface QuizAnswer {


  /**
   * Returns the id of the answer associated with the instance.
   */
  int getQuizAnswerID();


  /**
   * Submits the answer this instance holds.
   */
  void submitAnswer();
}
