package v1;

/** Base class of app.bottombar.Vec4; it adds no members. */
public class Vec {
}
