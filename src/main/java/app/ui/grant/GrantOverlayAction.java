/*
 * Value object carrying an integer action type. Two actions are equal exactly when their types
 * match, and the type itself serves as the hash code, so equal actions always hash alike.
 */
package app.ui.grant;

public final class GrantOverlayAction {
    public final int type;

    public GrantOverlayAction(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrantOverlayAction)) {
            return false;
        }
        return this.type == ((GrantOverlayAction) obj).type;
    }

    @Override
    public int hashCode() {
        return this.type;
    }

    @Override
    public String toString() {
        // Produces text such as GrantOverlayAction(type=2).
        StringBuilder builder = new StringBuilder("GrantOverlayAction(type=");
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }
}
