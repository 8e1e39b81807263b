// Stand-in for one of the maps SDK's two size strategies under the name shape.AgendaMyScheduleViewTagCreator (the large-screen one).
package shape;

public class AgendaMyScheduleViewTagCreator extends a3.d_2 {
}
