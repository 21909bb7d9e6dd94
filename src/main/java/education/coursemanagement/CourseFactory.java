/*
 * Factory for course-model objects; only manifests, resources and resource files come back as
 * typed results.
 */
package education.coursemanagement;

public interface CourseFactory {
  public Manifest createManifest();
  /**
   * Returns a Manifest, so a course is handed out as its manifest.
   */
  public Manifest createCourse();
  public Resource createResource();
  public ResourceFile createResourceFile();
  public ResourceFile createResourceFile(Resource resource);
  public void createOrganization();

}
