// Stand-in for UMP's ConsentRequestParameters.
package f3;

public class m_2 {
    public m_2(int kind) {
    }
}
