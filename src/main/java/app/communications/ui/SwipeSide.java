package app.communications.ui;

public enum SwipeSide{
   LEFT,
   RIGHT,
   MIDDLE;
}
