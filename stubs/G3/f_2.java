// Stands in for the Firebase HeartBeatController (the app-check component only asks a provider of it).
package G3;

public interface f_2 {
}
