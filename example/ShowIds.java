import b.b.drawable;
import b.b.layout;

/**
 * Shows how a caller reads resource ids by name: one inline constant and one static-block field
 * of each class, printed with their names.
 */
public class ShowIds {
    public static void main(String[] args) {
        System.out.println("drawable.abc_vector_test = " + drawable.abc_vector_test);
        System.out.println("drawable.abc_ab_share_pack_mtrl_alpha = "
                + drawable.abc_ab_share_pack_mtrl_alpha);
        System.out.println("layout.custom_dialog = " + layout.custom_dialog);
        System.out.println("layout.abc_action_bar_title_item = "
                + layout.abc_action_bar_title_item);
    }
}
