/*
 * Starts Spring Boot and scans all of id.onyx, not only this class's id.onyx.main package.
 */
package id.onyx.main;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "id.onyx")
public class MainMethod {
	
	public static void main(String args[]){
		SpringApplication.run(MainMethod.class, args);
	}
}
