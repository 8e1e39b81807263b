package app.navigation.quiz;

// Base type of the events sent by the quiz screen
public abstract class QuizEvent {
}
