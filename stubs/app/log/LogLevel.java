// Stands in for the Firebase Realtime Database Logger.Level (ordinal 0 = most verbose).
package app.log;

public enum LogLevel { DEBUG, INFO, WARN, ERROR, NONE }
